/*
 * Saves and restores the formDetails field of a ChangeFinishFragment as a Parcelable in a Bundle.
 * restore returns early on a null bundle, otherwise sets the field before passing on to the parent
 * injector, while save lets the parent write first and then adds the field.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

public class ChangeFinishFragment$$Icepick<T extends ChangeFinishFragment> extends Injector.Object<T> {
  private static final java.util.Map<java.lang.String, Bundler<?>> BUNDLERS = new java.util.HashMap<java.lang.String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.formDetails = H.getParcelable(state, "formDetails");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "formDetails", target.formDetails);
  }
}
