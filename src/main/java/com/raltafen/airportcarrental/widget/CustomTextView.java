/*
 * Text view that can take compound drawables from its own XML attributes. The two XML constructors
 * read them after the parent has applied the standard attributes, while the single-argument
 * constructor skips them.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltafen.airportcarrental.R;

public class CustomTextView extends AppCompatTextView {

  public CustomTextView(Context context) {
    super(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    applyCustomAttrs(context, attrs);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    applyCustomAttrs(context, attrs);
  }

  private void applyCustomAttrs(final Context context, final AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0);

    try {
      Drawable left, top, right, bottom;
      // From Lollipop on, the TypedArray loads the drawables directly; earlier versions read
      // resource ids and load them through AppCompatResources, which can inflate vector drawables
      // on those versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Styleable indices used here are 2 for left, 4 for top, 3 for right and 1 for bottom.
        left = a.getDrawable(2);
        top = a.getDrawable(4);
        right = a.getDrawable(3);
        bottom = a.getDrawable(1);
      } else {
        // -1 marks an absent attribute, which becomes a null drawable for that side.
        int leftId = a.getResourceId(2, -1);
        int topId = a.getResourceId(4, -1);
        int rightId = a.getResourceId(3, -1);
        int bottomId = a.getResourceId(1, -1);

        left = leftId != -1 ? AppCompatResources.getDrawable(context, leftId) : null;
        top = topId != -1 ? AppCompatResources.getDrawable(context, topId) : null;
        right = rightId != -1 ? AppCompatResources.getDrawable(context, rightId) : null;
        bottom = bottomId != -1 ? AppCompatResources.getDrawable(context, bottomId) : null;
      }
      // Runs for every XML-inflated instance and sets all four sides, so a side with no custom
      // attribute gets null, replacing any drawable the standard TextView attributes gave it.
      setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

      if (isInEditMode()) {

      }
    } finally {
      a.recycle();
    }
  }
}
