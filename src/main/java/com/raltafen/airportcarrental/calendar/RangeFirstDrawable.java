/*
 * Drawable for the first day of a date range. It draws a horizontal band from the cell's centre to
 * its right edge, then a circle on top, both sized from the canvas clip bounds on each draw.
 */
package com.raltafen.airportcarrental.calendar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RangeFirstDrawable extends Drawable {

    private final Rect bounds = new Rect();
    private final Rect rect = new Rect();
    private final Paint paintRect = new Paint();
    private final Paint paintCircle = new Paint();
    private final double borderPct;
    private float cx, cy;
    private float radius;

    public RangeFirstDrawable(int colorRect, int colorCircle, double borderPct) {
        this.borderPct = borderPct;
        paintRect.setColor(colorRect);
        paintCircle.setColor(colorCircle);
    }

    @Override
    public void draw(Canvas canvas) {
        // Geometry is taken from the clip bounds, not getBounds, and recomputed on every draw.
        canvas.getClipBounds(bounds);
        calc(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // The band is drawn first so the circle covers its left end.
        canvas.drawRect(rect, paintRect);
        canvas.drawCircle(cx, cy, radius, paintCircle);
    }

    private void calc(int left, int top, int right, int bottom) {
        // Example for bounds 0,0,100,80 with borderPct 0.1: height 80, border (int)8.0 = 8, so
        // rect is 50,8,100,72, centre 50,40, and radius (80-8-8)>>1 = 32.
        int height = bottom - top;
        int border = (int) (height * borderPct);
        rect.set(left + ((right - left) / 2), top + border, right, bottom - border);

        cx = left + ((right - left) >> 1);
        cy = top + (height >> 1);
        // Shift binds looser than subtraction, so this is (height - 2*border) / 2, floored.
        radius = height - border - border >> 1;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
