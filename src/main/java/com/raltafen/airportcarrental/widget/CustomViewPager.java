/*
 * View pager that sizes its height to the child tagged "primary" instead of using the height it is
 * given.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = 0;

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);

      // Each child up to the primary one is measured with unlimited height so that its natural
      // height is known.
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

      // The first primary child fixes an exact height, for example 480px; if there is none, the
      // incoming height spec is used unchanged.
      if ("primary".equals(child.getTag())) {

        height = child.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        break;
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
