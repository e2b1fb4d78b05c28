/*
 * Drawable for a range that starts and ends on the same day. It draws two equal circles, nudged
 * left and right of the cell centre, sized from the canvas clip bounds on each draw.
 */
package com.raltafen.airportcarrental.calendar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RangeFirstLastDrawable extends Drawable {

    private final Rect bounds = new Rect();
    private final Paint paintCircle1 = new Paint();
    private final Paint paintCircle2 = new Paint();
    private final double borderPct;
    private float cx1, cx2;
    private float cy;
    private float radius;

    public RangeFirstLastDrawable(int colorCircle1, int colorCircle2, double borderPct) {
        this.borderPct = borderPct;
        paintCircle1.setColor(colorCircle1);
        paintCircle2.setColor(colorCircle2);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.getClipBounds(bounds);
        calc(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // The second circle is drawn first, so the first circle overlaps it where they meet.
        canvas.drawCircle(cx2, cy, radius, paintCircle2);
        canvas.drawCircle(cx1, cy, radius, paintCircle1);
    }

    private void calc(int left, int top, int right, int bottom) {
        // Example for bounds 0,0,100,80 with borderPct 0.1: heightBorder 8, widthBorder 0.3*8 =
        // 2.4, cx1 47.6, cx2 52.4, cy 40, and radius (80-16)>>1 = 32.
        int height = bottom - top;
        int heightBorder = (int) (height * borderPct);
        // The horizontal offset is 30% of the vertical inset, so the circles separate more as
        // borderPct grows.
        double widthBorder = 0.30 * heightBorder;
        cx1 = (float) (left - widthBorder + ((right - left) >> 1));
        cx2 = (float) (left + widthBorder + ((right - left) >> 1));
        cy = top + (height >> 1);
        // This is (height - 2*heightBorder) / 2, because the shift applies after both
        // subtractions.
        radius = height - heightBorder - heightBorder >> 1;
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
