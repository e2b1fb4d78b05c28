/*
 * Appends text and attaches each given span object to exactly the appended range, excluding both
 * ends, then returns itself so calls can be chained.
 */
package com.raltafen.airportcarrental.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpannableStringBuilderExt extends SpannableStringBuilder {
  /**
   * With no span objects this only appends; an empty text gives a zero-length range.
   */
  public SpannableStringBuilderExt append(CharSequence text, Object... what) {
    int start = length();
    append(text);
    for (Object o : what) {
      setSpan(o, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return this;
  }
}
