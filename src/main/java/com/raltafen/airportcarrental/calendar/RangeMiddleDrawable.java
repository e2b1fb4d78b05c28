/*
 * Drawable for a day inside a date range. It draws a full-width band inset from the top and bottom
 * by borderPct of the clip height.
 */
package com.raltafen.airportcarrental.calendar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RangeMiddleDrawable extends Drawable {

    private final Rect bounds = new Rect();
    private final Rect rect = new Rect();
    private final Paint paintRect = new Paint();
    private final double borderPct;

    public RangeMiddleDrawable(int color, double borderPct) {
        this.borderPct = borderPct;
        paintRect.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.getClipBounds(bounds);
        calc(bounds.left, bounds.top, bounds.right, bounds.bottom);
        canvas.drawRect(rect, paintRect);
    }

    private void calc(int left, int top, int right, int bottom) {
        // The (int) cast truncates, so height 85 with borderPct 0.1 gives border 8, not 8.5.
        int border = (int) ((bottom - top) * borderPct);
        // Example for bounds 0,0,100,80 with borderPct 0.25: border 20, so the band spans
        // 0,20,100,60.
        rect.set(left, top + border, right, bottom - border);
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
