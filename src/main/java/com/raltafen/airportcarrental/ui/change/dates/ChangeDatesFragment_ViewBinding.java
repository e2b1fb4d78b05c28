/*
 * Connects ChangeDatesFragment's view fields and click handlers to views found in an inflated
 * layout. The constructor looks up each required view, assigns it to the fragment and attaches
 * debounced click listeners. unbind reverses this: it clears the fragment's fields and detaches
 * the listeners, and it may run only once.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class ChangeDatesFragment_ViewBinding implements Unbinder {
  private ChangeDatesFragment target;

  /**
   * These references are kept only so unbind can remove the listeners later.
   */
  private View pickupDateView;

  private View dropoffDateView;

  private View nextButtonView;

  @UiThread
  public ChangeDatesFragment_ViewBinding(final ChangeDatesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so the layout must contain
    // every bound id.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.txtPickUpLocation = Utils.findRequiredViewAsType(source, R.id.txt_pickup, "field 'txtPickUpLocation'", TextView.class);
    target.txtDropOffLocation = Utils.findRequiredViewAsType(source, R.id.txt_dropoff, "field 'txtDropOffLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pickup_date, "field 'txtPickUpDate' and method 'onSelectDatesClicked'");
    target.txtPickUpDate = Utils.castView(view, R.id.txt_pickup_date, "field 'txtPickUpDate'", TextView.class);
    pickupDateView = view;
    // Both date fields call the same onSelectDatesClicked handler, so tapping either one opens the
    // same date selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDatesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dropoff_date, "field 'txtDropOffDate' and method 'onSelectDatesClicked'");
    target.txtDropOffDate = Utils.castView(view, R.id.txt_dropoff_date, "field 'txtDropOffDate'", TextView.class);
    dropoffDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDatesClicked();
      }
    });
    // The next button is not assigned to a fragment field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDatesFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.txtPickUpLocation = null;
    target.txtDropOffLocation = null;
    target.txtPickUpDate = null;
    target.txtDropOffDate = null;

    // Listeners are detached so the views no longer hold references back to the fragment.
    pickupDateView.setOnClickListener(null);
    pickupDateView = null;
    dropoffDateView.setOnClickListener(null);
    dropoffDateView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
