/*
 * Saves the activity's loading flag and finish time into a Bundle and reads them back through a
 * shared helper, with the field names as keys. The superclass injector runs before these fields
 * are written on save and after they are read on restore.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WSVehiclesActivity$$Icepick<T extends com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves both fields at their initial values.
    if (state == null) {
      return;
    }
    target.isLoadingFinished = H.getBoxedBoolean(state, "isLoadingFinished");
    target.timestampLoadingFinished = H.getBoxedLong(state, "timestampLoadingFinished");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "isLoadingFinished", target.isLoadingFinished);
    H.putBoxedLong(state, "timestampLoadingFinished", target.timestampLoadingFinished);
  }
}
