/*
 * Connects ExtrasFragment's view fields and click handlers to a view hierarchy, and undoes that on
 * unbind. The constructor looks up each view by id and fails if a required view is missing or has
 * the wrong type. It also installs debouncing click listeners that call the fragment's three click
 * methods, and keeps the clicked views so unbind can detach their listeners. unbind nulls every
 * bound field, clears the listeners and forgets the target, so it can run only once per binding.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.ExtrasListView;
import com.raltafen.airportcarrental.widget.InsuranceView;

public class ExtrasFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ExtrasFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View summaryView;

  private View extrasToggleView;

  private View nextView;

  @UiThread
  public ExtrasFragment_ViewBinding(final ExtrasFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has the wrong type, and the description
    // string appears in that error message.
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'imageCar'", ImageView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
    target.extrasListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'extrasListView'", ExtrasListView.class);
    target.extrasNote = Utils.findRequiredViewAsType(source, R.id.extras_note, "field 'extrasNote'", TextView.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insuranceView'", InsuranceView.class);
    // alert and alert2 are bound as plain View, so no type check is made for them.
    target.alert = Utils.findRequiredView(source, R.id.alert, "field 'alert'");
    target.alertMessage1 = Utils.findRequiredViewAsType(source, R.id.alert_message1, "field 'alertMessage1'", TextView.class);
    target.alertMessage2 = Utils.findRequiredViewAsType(source, R.id.alert_message2, "field 'alertMessage2'", TextView.class);
    target.alert2 = Utils.findRequiredView(source, R.id.alert2, "field 'alert2'");
    target.alert2Message = Utils.findRequiredViewAsType(source, R.id.alert2_message, "field 'alert2Message'", TextView.class);
    target.transitionsContainer = Utils.findRequiredViewAsType(source, R.id.transition_container, "field 'transitionsContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.summary, "method 'onSummaryClicked'");
    summaryView = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap on Next does not
    // start two cart updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSummaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.extras_toggle, "method 'onExtrasToggleClicked'");
    extrasToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExtrasToggleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtrasFragment target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCar = null;
    target.txtModel = null;
    target.extrasListView = null;
    target.extrasNote = null;
    target.insuranceView = null;
    target.alert = null;
    target.alertMessage1 = null;
    target.alertMessage2 = null;
    target.alert2 = null;
    target.alert2Message = null;
    target.transitionsContainer = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    summaryView.setOnClickListener(null);
    summaryView = null;
    extrasToggleView.setOnClickListener(null);
    extrasToggleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
