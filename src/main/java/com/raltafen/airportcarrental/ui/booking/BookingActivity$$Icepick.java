/*
 * Copies BookingActivity's four @State fields into a Bundle and back, each stored under a key
 * prefixed with this class's full name. save writes the parent class's state before its own
 * fields, and restore reads its own fields before the parent's.
 */
package com.raltafen.airportcarrental.ui.booking;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookingActivity$$Icepick<T extends BookingActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.booking.BookingActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // On first launch the bundle is null, so the fields keep their initializers: false, false, 0
    // and null.
    if (state == null) {
      return;
    }
    target.hasSentBookingRequest = H.getBoolean(state, "hasSentBookingRequest");
    target.responseCartInitialized = H.getBoolean(state, "responseCartInitialized");
    target.whenCartInitialized = H.getLong(state, "whenCartInitialized");
    target.cartRef = H.getString(state, "cartRef");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasSentBookingRequest", target.hasSentBookingRequest);
    H.putBoolean(state, "responseCartInitialized", target.responseCartInitialized);
    H.putLong(state, "whenCartInitialized", target.whenCartInitialized);
    H.putString(state, "cartRef", target.cartRef);
  }
}
