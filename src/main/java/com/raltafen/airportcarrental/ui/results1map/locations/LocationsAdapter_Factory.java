/*
 * Builds LocationsAdapter instances for injection from a context provider and a Picasso provider.
 * It calls both providers once per adapter built.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsAdapter_Factory implements Factory<LocationsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public LocationsAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public LocationsAdapter get() {
    // Each get returns a new adapter built from the providers' current values.
    return provideInstance(contextProvider, picassoProvider);
  }

  public static LocationsAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new LocationsAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static LocationsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new LocationsAdapter_Factory(contextProvider, picassoProvider);
  }

  /**
   * Builds an adapter from already resolved dependencies, bypassing providers.
   */
  public static LocationsAdapter newLocationsAdapter(Context context, Picasso picasso) {
    return new LocationsAdapter(context, picasso);
  }
}
