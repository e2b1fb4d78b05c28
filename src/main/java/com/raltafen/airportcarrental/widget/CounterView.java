/*
 * Text view whose drawable state reflects a search result count: bind maps a number to one of
 * three keys, and refreshDrawableState makes onCreateDrawableState merge the matching custom state
 * attribute.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltafen.airportcarrental.R;

public class CounterView extends AppCompatTextView {

  /**
   * Null until the first bind, and while it is null no custom state is added.
   */
  private String counter;

  private static final int[] STATE_FOUND = {R.attr.counter_state_found};
  private static final int[] STATE_LOADING = {R.attr.counter_state_loading};
  private static final int[] STATE_SOLD_OUT = {R.attr.counter_state_sold_out};

  public CounterView(final Context context) {
    super(context);
  }

  public CounterView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int[] onCreateDrawableState(final int extraSpace) {
    // Reserves one extra slot for the single state merged below.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (counter != null) {
      int index = -1;
      switch (counter) {
        case "found":
          index = 0;
          break;
        case "loading":
          index = 1;
          break;
        case "sold_out":
          index = 2;
          break;
      }
      switch (index) {
        case 0:
          mergeDrawableStates(drawableState, STATE_FOUND);
          break;
        case 1:
          mergeDrawableStates(drawableState, STATE_LOADING);
          break;
        case 2:
          mergeDrawableStates(drawableState, STATE_SOLD_OUT);
          break;
      }
    }

    return drawableState;
  }

  /**
   * The sign decides the state: bind(5) gives found, bind(0) gives sold_out, and bind(-1) gives
   * loading.
   */
  public void bind(int status) {
    if(status > 0) {
      counter = "found";
    } else if(status == 0) {
      counter = "sold_out";
    } else {
      counter = "loading";
    }

    // Without this call, the drawable state keeps the previous key until something else refreshes
    // it.
    refreshDrawableState();
  }
}
