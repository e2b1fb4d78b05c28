/*
 * Dagger factory for MarkerFactory. Each get() builds a new instance from the Context supplied by
 * the provider, and this class caches nothing, so any scoping comes from whatever wraps it. The
 * static helpers build either from a provider or from a plain Context.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerFactory_Factory implements Factory<MarkerFactory> {
  private final Provider<Context> contextProvider;

  public MarkerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerFactory get() {
    return provideInstance(contextProvider);
  }

  public static MarkerFactory provideInstance(Provider<Context> contextProvider) {
    return new MarkerFactory(contextProvider.get());
  }

  public static MarkerFactory_Factory create(Provider<Context> contextProvider) {
    return new MarkerFactory_Factory(contextProvider);
  }

  public static MarkerFactory newMarkerFactory(Context context) {
    return new MarkerFactory(context);
  }
}
