/*
 * Fills the nationality dialog's buttons, picker and both country arrays from the given root view
 * and its resources, and clears the view fields on unbind.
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

public class NationalityDialog_ViewBinding implements Unbinder {
  private NationalityDialog target;

  @UiThread
  public NationalityDialog_ViewBinding(NationalityDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or
    // belongs to another view type.
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.single_option, "field 'numberPicker'", NumberPicker.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays are read from resources at bind time, so they are ready before onCreateView uses
    // them.
    target.countryISO = res.getStringArray(R.array.array_county_names_iso);
    target.countryNames = res.getStringArray(R.array.array_county_names);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalityDialog target = this.target;
    // A second unbind throws; the country arrays stay set after the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeButton = null;
    target.positiveButton = null;
    target.numberPicker = null;
  }
}
