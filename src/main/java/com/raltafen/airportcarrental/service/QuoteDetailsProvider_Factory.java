/*
 * A Dagger Factory that builds QuoteDetailsProvider from providers of its API client and disk
 * cache. get delegates to provideInstance, which pulls one value from each provider. create wraps
 * providers in a new factory, and newQuoteDetailsProvider builds from instances the caller already
 * holds.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteDetailsProvider_Factory implements Factory<QuoteDetailsProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public QuoteDetailsProvider_Factory(Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public QuoteDetailsProvider get() {
    // Each call constructs a new QuoteDetailsProvider, because this factory keeps no instance of
    // its own.
    return provideInstance(carsApiClientProvider, diskCacheProvider);
  }

  public static QuoteDetailsProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new QuoteDetailsProvider(carsApiClientProvider.get(), diskCacheProvider.get());
  }

  public static QuoteDetailsProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new QuoteDetailsProvider_Factory(carsApiClientProvider, diskCacheProvider);
  }

  /**
   * Takes ready dependencies, so no Provider lookup happens.
   */
  public static QuoteDetailsProvider newQuoteDetailsProvider(CarsApiClient carsApiClient,
      DiskCache diskCache) {
    return new QuoteDetailsProvider(carsApiClient, diskCache);
  }
}
