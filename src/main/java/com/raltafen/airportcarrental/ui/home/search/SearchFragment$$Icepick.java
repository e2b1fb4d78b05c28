/*
 * Saves and restores the fragment's search across state loss, storing it as a Parcelable under the
 * key "search" in the given Bundle. Keys are namespaced by the helper's class-name prefix.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.os.Bundle;

import com.raltafen.airportcarrental.model.db.Search;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchFragment$$Icepick<T extends SearchFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.raltafen.airportcarrental.ui.home.search.SearchFragment$$Icepick.", SearchFragment$$Icepick.BUNDLERS);

  /**
   * A null bundle means a fresh start, so the field keeps its current value and the superclass is
   * not called.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.search = (Search) H.getParcelable(state, "search");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "search", target.search);
  }
}
