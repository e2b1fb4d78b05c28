/*
 * Drawable for a single selected day. It draws one circle centred in the canvas clip bounds, inset
 * from the top and bottom by borderPct of the height.
 */
package com.raltafen.airportcarrental.calendar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RangeSelectedDrawable extends Drawable {

    private final Rect bounds = new Rect();
    private final Paint paint = new Paint();
    private final double borderPct;
    private float cx, cy;
    private float radius;

    public RangeSelectedDrawable(int color, double borderPct) {
        this.borderPct = borderPct;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.getClipBounds(bounds);
        calc(bounds.left, bounds.top, bounds.right, bounds.bottom);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    private void calc(int left, int top, int right, int bottom) {
        // Example for bounds 0,0,100,80 with borderPct 0.1: border 8, centre 50,40, and radius
        // (80-8-8)>>1 = 32.
        int height = bottom - top;
        int border = (int) (height * borderPct);
        cx = (float) (left + ((right - left) >> 1));
        cy = (float) (top + (height >> 1));
        // The shift applies after both subtractions and floors odd values, so a height of 81 with
        // border 8 gives 65>>1 = 32.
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
