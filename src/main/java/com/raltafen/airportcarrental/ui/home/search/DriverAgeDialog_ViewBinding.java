/*
 * Fills the age dialog's button, picker and age array fields from the given root view and its
 * resources when ButterKnife.bind runs, and clears the view fields again on unbind.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class DriverAgeDialog_ViewBinding implements Unbinder {
  private DriverAgeDialog target;

  @UiThread
  public DriverAgeDialog_ViewBinding(DriverAgeDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or
    // belongs to another view type.
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.single_option, "field 'numberPicker'", NumberPicker.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.arrayAges = res.getStringArray(R.array.array_ages);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAgeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws; only the view references are dropped, and
    // the age array stays set.
    this.target = null;

    target.negativeButton = null;
    target.positiveButton = null;
    target.numberPicker = null;
  }
}
