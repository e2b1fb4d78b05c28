/*
 * Builds FaqProvider objects for Dagger. It keeps a CarsApiClient provider and a DiskCache
 * provider, and get() resolves both and passes them to the FaqProvider constructor, so each call
 * constructs a new FaqProvider.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqProvider_Factory implements Factory<FaqProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public FaqProvider_Factory(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public FaqProvider get() {
    return provideInstance(carsApiClientProvider, diskCacheProvider);
  }

  /**
   * Both providers are resolved in argument order at call time, so each FaqProvider gets whatever
   * instances those providers hand out at that moment.
   */
  public static FaqProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new FaqProvider(carsApiClientProvider.get(), diskCacheProvider.get());
  }

  public static FaqProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new FaqProvider_Factory(carsApiClientProvider, diskCacheProvider);
  }

  /**
   * Constructs directly without any provider lookup, for callers that already hold both
   * dependencies.
   */
  public static FaqProvider newFaqProvider(CarsApiClient carsApiClient, DiskCache diskCache) {
    return new FaqProvider(carsApiClient, diskCache);
  }
}
