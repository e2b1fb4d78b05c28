package com.raltafen.airportcarrental.widget.picasso;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that strokes a rounded border around a logo.
 */
public class CompanyLogoBorderTransformation implements Transformation {
    private int mRadius, mColor, mWidth;

    public CompanyLogoBorderTransformation(int radius, int color, int width) {
        mRadius = radius;
        mColor = color;
        mWidth = width;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The border is drawn into source, or into a mutable copy of it when source is
        // immutable, which is then returned. Canvas requires a mutable bitmap here.
        Bitmap result = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (result != source) {
            source.recycle();
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mColor);
        paint.setStrokeWidth(mWidth);
        // The stroke is centred on the bitmap edge, so half of it is clipped. A width of 4 shows
        // about 2 pixels.
        RectF rectF = new RectF(0f, 0f, result.getWidth(), result.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String key() {
        return "CompanyLogoBorderTransformation(radius=" + mRadius + ", color=" + mColor
                + ", width=" + mWidth + ")";
    }
}
