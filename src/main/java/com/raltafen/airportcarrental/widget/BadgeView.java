/*
 * Shows a rental offer badge as styled text with a matching custom drawable state. bind takes a
 * badge key string and sets the label, text size and text color for it. It then stores the key and
 * calls refreshDrawableState, and the framework calls onCreateDrawableState, which maps the same
 * stored key to one extra state attribute. Both methods recognise the same thirteen keys, so a key
 * added to one switch also has to be added to the other. A null or unrecognised key gives empty
 * text and no extra state.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;

public class BadgeView extends CustomTextView {

  /**
   * Key from the last bind call, read later by onCreateDrawableState; it is null until bind runs
   * and whenever bind is given null.
   */
  private String badge;

  /**
   * Each array wraps one custom state attribute because mergeDrawableStates takes an array; at
   * most one of them is merged at a time.
   */
  private static final int[] STATE_CHEAPEST = {R.attr.badge_state_cheapest};
  private static final int[] STATE_EXCLUSIVE = {R.attr.badge_state_exclusive};
  private static final int[] STATE_GREAT_VALUE = {R.attr.badge_state_great_value};
  private static final int[] STATE_HOT_SELLER = {R.attr.badge_state_hot_seller};
  private static final int[] STATE_LAST_FEW = {R.attr.badge_state_last_few};
  private static final int[] STATE_LAST_MINUTE = {R.attr.badge_state_last_minute};
  private static final int[] STATE_LIMITED_STOCK = {R.attr.badge_state_limited_stock};
  private static final int[] STATE_LUXURY = {R.attr.badge_state_luxury};
  private static final int[] STATE_SALE_DEAL = {R.attr.badge_state_sale_deal};
  private static final int[] STATE_TOP_SELLER = {R.attr.badge_state_top_seller};
  private static final int[] STATE_TOP_PICK = {R.attr.badge_state_top_pick};
  private static final int[] STATE_FEATURED = {R.attr.badge_state_featured};

  private static final int[] STATE_ORIGINAL = {R.attr.badge_state_original};

  public BadgeView(final Context context) {
    super(context);
  }

  public BadgeView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    if (isInEditMode()) {

    }
  }

  @Override
  protected int[] onCreateDrawableState(final int extraSpace) {
    // Asks the parent for one spare slot beyond extraSpace, which mergeDrawableStates fills with
    // the badge state; without the +1 there would be no room for it.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (badge != null) {
      // Stays -1 when the key matches no case, so the second switch adds nothing and only the
      // inherited states remain.
      int index = -1;
      // 0 - cheapest
      // 1 - exclusive
      // 2 - great_value
      // 3 - hot_seller
      // 4 - last_few
      // 5 - last_minute
      // 6 - limited_stock
      // 7 - luxury
      // 8 - sale_deal
      // 9 - top_seller
      // 10 - top_pick
      // 11 - featured
      // 12 - original
      switch (badge) {
        case "cheapest":
          index = 0;
          break;
        case "exclusive":
          index = 1;
          break;
        case "great_value":
          index = 2;
          break;
        case "hot_seller":
          index = 3;
          break;
        case "last_few":
          index = 4;
          break;
        case "last_minute":
          index = 5;
          break;
        case "limited_stock":
          index = 6;
          break;
        case "luxury":
          index = 7;
          break;
        case "sale_deal":
          index = 8;
          break;
        case "top_seller":
          index = 9;
          break;
        case "top_pick":
          index = 10;
          break;
        case "featured":
          index = 11;
          break;
        case "original":
          index = 12;
          break;
      }
      // Example: the key "luxury" gives index 7 above, so STATE_LUXURY is merged here.
      switch (index) {
        case 0:
          mergeDrawableStates(drawableState, STATE_CHEAPEST);
          break;
        case 1:
          mergeDrawableStates(drawableState, STATE_EXCLUSIVE);
          break;
        case 2:
          mergeDrawableStates(drawableState, STATE_GREAT_VALUE);
          break;
        case 3:
          mergeDrawableStates(drawableState, STATE_HOT_SELLER);
          break;
        case 4:
          mergeDrawableStates(drawableState, STATE_LAST_FEW);
          break;
        case 5:
          mergeDrawableStates(drawableState, STATE_LAST_MINUTE);
          break;
        case 6:
          mergeDrawableStates(drawableState, STATE_LIMITED_STOCK);
          break;
        case 7:
          mergeDrawableStates(drawableState, STATE_LUXURY);
          break;
        case 8:
          mergeDrawableStates(drawableState, STATE_SALE_DEAL);
          break;
        case 9:
          mergeDrawableStates(drawableState, STATE_TOP_SELLER);
          break;
        case 10:
          mergeDrawableStates(drawableState, STATE_TOP_PICK);
          break;
        case 11:
          mergeDrawableStates(drawableState, STATE_FEATURED);
          break;

        case 12:
          mergeDrawableStates(drawableState, STATE_ORIGINAL);
          break;
      }
    }

    return drawableState;
  }

  /**
   * Sets the label, size and color for the key, then triggers a drawable-state rebuild; it can be
   * called again on the same view to rebind it.
   */
  public void bind(String badge) {
    // Stored before refreshDrawableState runs at the end, so onCreateDrawableState sees the new
    // key.
    this.badge = badge;

    int textStringResId = 0;
    // Holds the color value already resolved by ContextCompat.getColor, not a resource id; it is
    // passed straight to setTextColor.
    int textColorResId = 0;
    if (badge != null) {
      switch (badge) {
        case "cheapest":
          textStringResId = R.string.badge_cheapest;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_cheapest_text);
          break;
        case "exclusive":
          textStringResId = R.string.badge_exclusive;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_exclusive_text);
          break;
        case "great_value":
          textStringResId = R.string.badge_great_value;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_great_value_text);
          break;
        case "hot_seller":
          textStringResId = R.string.badge_hot_seller;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_hot_seller_text);
          break;
        case "last_few":
          textStringResId = R.string.badge_last_few;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_last_few_text);
          break;
        case "last_minute":
          textStringResId = R.string.badge_last_minute;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_last_minute_text);
          break;
        case "limited_stock":
          textStringResId = R.string.badge_limited_stock;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_limited_stock_text);
          break;
        case "luxury":
          textStringResId = R.string.badge_luxury;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_luxury_text);
          break;
        case "sale_deal":
          textStringResId = R.string.badge_sale_deal;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_sale_deal_text);
          break;
        case "top_seller":
          textStringResId = R.string.badge_top_seller;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_top_seller_text);
          break;
        case "top_pick":
          textStringResId = R.string.badge_top_pick;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_top_pick_text);
          break;
        case "featured":
          textStringResId = R.string.badge_featured;
          textColorResId = ContextCompat.getColor(getContext(), R.color.badge_featured_text);
          break;
        // The original key uses its own string and the shared text_green color instead of a
        // badge-specific color.
        case "original":
          textStringResId = R.string.badge_original_vehicle;
          textColorResId = ContextCompat.getColor(getContext(), R.color.text_green);
          break;
      }
    }

    // Zero means the key was null or matched no case. Example: bind(null) clears the text and
    // shrinks it to 4sp, and the text color stays as any previous bind left it.
    if (textStringResId == 0) {
      setText(null);
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
    } else {
      // Example: bind("luxury") shows R.string.badge_luxury at 16sp in the badge_luxury_text
      // color.
      setText(textStringResId);
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      setTextColor(textColorResId);
    }

    // Makes the framework call onCreateDrawableState again, so the state attribute follows the new
    // key.
    refreshDrawableState();
  }
}
