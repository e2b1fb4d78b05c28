/*
 * Dagger factory for NearbyLocations: it stores providers for the API client and disk cache and
 * builds a new instance from them on each get call, without keeping the result.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyLocations_Factory implements Factory<NearbyLocations> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public NearbyLocations_Factory(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public NearbyLocations get() {
    return provideInstance(carsApiClientProvider, diskCacheProvider);
  }

  public static NearbyLocations provideInstance(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    // Each provider is asked once per built instance, so whether the dependencies are shared
    // depends on those providers.
    return new NearbyLocations(carsApiClientProvider.get(), diskCacheProvider.get());
  }

  public static NearbyLocations_Factory create(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new NearbyLocations_Factory(carsApiClientProvider, diskCacheProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the providers.
   */
  public static NearbyLocations newNearbyLocations(CarsApiClient carsApiClient, DiskCache diskCache) {
    return new NearbyLocations(carsApiClient, diskCache);
  }
}
