/*
 * Image view whose height is derived from its measured width multiplied by a ratio read from XML.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.raltafen.airportcarrental.R;

public class CustomImageView extends AppCompatImageView {

  /**
   * Zero or any non-positive value makes the view square; only the XML constructor sets it.
   */
  private float ratio = 0;

  public CustomImageView(final Context context) {
    super(context);
  }

  public CustomImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setRatio(context, attrs);
  }

  private void setRatio(Context context, final AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomImageView, 0, 0);

    try {
      ratio = a.getFloat(0, 0f);
    } finally {
      a.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getMeasuredWidth();
    // Example: width 300 with ratio 0.75 gives height 225, and with ratio 0 the height is 300. The
    // parent's height spec is not applied to this result.
    int height = ratio > 0 ? Math.round(width * ratio) : width;
    setMeasuredDimension(width, height);
  }
}
