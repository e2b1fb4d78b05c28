/*
 * Carries the form fragment's saved fields through an Android Bundle. restore returns early on a
 * null bundle and otherwise reads the booking bean, the in-progress form and the booking id before
 * handing on to the parent restore. save writes them after the parent save, under the same three
 * keys.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import android.os.Bundle;

import com.raltafen.airportcarrental.model.data.FormDetails;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangeRentalDetailsFragment$$Icepick<T extends ChangeRentalDetailsFragment>
    extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Reads and writes go through this helper, built from the class-name string and the shared
   * bundler map, so save and restore must keep using the same key names.
   */
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.dataBean = (DataBean) H.getParcelable(state, "dataBean");
    target.formDetails = (FormDetails) H.getParcelable(state, "formDetails");
    // getLong yields a primitive, so a restored bundle always overwrites a booking id that the
    // constructor set.
    target.bookingId = H.getLong(state, "bookingId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "dataBean", target.dataBean);
    H.putParcelable(state, "formDetails", target.formDetails);
    H.putLong(state, "bookingId", target.bookingId);
  }
}
