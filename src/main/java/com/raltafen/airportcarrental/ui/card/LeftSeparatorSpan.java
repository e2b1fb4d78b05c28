/*
 * Replaces a text range with the same characters pushed right by a margin, and can draw a
 * separator string in the space this opens; CardNumberTextWatcher uses it for card-number gaps.
 */
package com.raltafen.airportcarrental.ui.card;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class LeftSeparatorSpan extends ReplacementSpan {

    private int margin;
    private final String separator;

    public LeftSeparatorSpan(int margin, String separator) {
        this.margin = margin;
        this.separator = separator;
    }

    public LeftSeparatorSpan(int margin) {
        this(margin, null);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int length = end - start;
        float[] widths = new float[length];
        paint.getTextWidths(text, start, end, widths);     // get width of individual chars

        if (separator != null) {
            margin = (int) paint.measureText(separator);
        }

        int total = margin;

        for (int i = 0; i < length; ++i) {
            total += widths[i];
        }
        return total;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x + margin, y, paint);

        if (separator != null) {
            canvas.drawText(separator, 0, 3, x, y, paint);
        }
    }
}
