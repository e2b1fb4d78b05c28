/*
 * Saves and restores CancelActivity's hasSentCancellationRequest flag in a Bundle under a key
 * prefixed by H. restore returns early on a null Bundle, so a first launch keeps the field's
 * default of false. save calls super first and restore calls super last.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CancelActivity$$Icepick<T extends CancelActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.cancellation.CancelActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hasSentCancellationRequest = H.getBoolean(state, "hasSentCancellationRequest");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasSentCancellationRequest", target.hasSentCancellationRequest);
  }
}
