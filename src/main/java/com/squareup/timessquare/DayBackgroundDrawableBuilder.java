/*
 * Collects optional drawables for calendar day cells and merges them into one StateListDrawable
 * keyed on range-position and selected states. Setters return the builder, so calls can be chained
 * before build.
 */
package com.squareup.timessquare;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DayBackgroundDrawableBuilder {
  private Drawable rangeFirstLast;
  private Drawable rangeFirst;
  private Drawable rangeMiddle;
  private Drawable rangeLast;
  private Drawable selected;

  public DayBackgroundDrawableBuilder setFirstLast(Drawable drawable) {
    this.rangeFirstLast = drawable;
    return this;
  }

  public DayBackgroundDrawableBuilder setFirst(Drawable drawable) {
    this.rangeFirst = drawable;
    return this;
  }

  public DayBackgroundDrawableBuilder setMiddle(Drawable drawable) {
    this.rangeMiddle = drawable;
    return this;
  }

  public DayBackgroundDrawableBuilder setLast(Drawable drawable) {
    this.rangeLast = drawable;
    return this;
  }

  public DayBackgroundDrawableBuilder setSelected(Drawable drawable) {
    this.selected = drawable;
    return this;
  }

  private static final int[] STATE_SELECTED = {android.R.attr.state_selected};

  /**
   * StateListDrawable uses the first entry whose state set matches. The range states are added
   * before the plain selected state, so they win when a cell has both. A null drawable adds no
   * entry, and each call returns a new StateListDrawable.
   */
  public Drawable build() {
    StateListDrawable drawable = new StateListDrawable();
    if (rangeFirstLast != null)
      drawable.addState(CalendarCellView.STATE_RANGE_FIRST_LAST, this.rangeFirstLast);
    if (rangeFirst != null) drawable.addState(CalendarCellView.STATE_RANGE_FIRST, this.rangeFirst);
    if (rangeMiddle != null)
      drawable.addState(CalendarCellView.STATE_RANGE_MIDDLE, this.rangeMiddle);
    if (rangeLast != null) drawable.addState(CalendarCellView.STATE_RANGE_LAST, this.rangeLast);
    if (selected != null) drawable.addState(STATE_SELECTED, this.selected);
    return drawable;
  }
}
