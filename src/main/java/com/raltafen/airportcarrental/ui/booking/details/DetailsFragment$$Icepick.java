/*
 * Saves and restores the fragment's formDetails field in a Bundle under the key "formDetails"
 * through Icepick's helper. Both methods also run the superclass injector's step.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import android.os.Bundle;

import com.raltafen.airportcarrental.model.data.FormDetails;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DetailsFragment$$Icepick<T extends DetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.booking.details.DetailsFragment$$Icepick.", BUNDLERS);



  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so restore leaves the field and the superclass state
    // untouched.
    if (state == null) {
        return;
      }
    target.formDetails = (FormDetails) H.getParcelable(state, "formDetails");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "formDetails", target.formDetails);
  }
}
