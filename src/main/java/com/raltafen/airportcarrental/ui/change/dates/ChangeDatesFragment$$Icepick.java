/*
 * Saves and restores ChangeDatesFragment's three @State fields in a Bundle, with keys prefixed
 * through the helper H. save writes the superclass state first, then the fields. restore does
 * nothing for a null bundle; otherwise it reads the fields and then hands off to the superclass.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangeDatesFragment$$Icepick<T extends com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves the constructor-set bookingId untouched.
    if (state == null) {
      return;
    }
    target.dataBean = (com.raltafen.airportcarrental.ui.change.dates.DataBean) H.getParcelable(state, "dataBean");
    target.selectedDates = (com.raltafen.airportcarrental.ui.datepicker.SelectedDates) H.getParcelable(state, "selectedDates");
    target.bookingId = H.getLong(state, "bookingId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {

    super.save(target, state);
    H.putParcelable(state, "dataBean", target.dataBean);
    H.putParcelable(state, "selectedDates", target.selectedDates);
    H.putLong(state, "bookingId", target.bookingId);
  }
}
