/*
 * Creates AboutUsProvider instances for Dagger. get() takes a CarsApiClient from the wrapped
 * Provider on every call and passes it to the constructor. The static helpers either wrap a
 * Provider in a factory (create) or build the object from an already resolved client
 * (newAboutUsProvider).
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsProvider_Factory implements Factory<AboutUsProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  public AboutUsProvider_Factory(Provider<CarsApiClient> carsApiClientProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
  }

  @Override
  public AboutUsProvider get() {
    return provideInstance(carsApiClientProvider);
  }

  /**
   * Calls carsApiClientProvider.get() each time, so whether the client is shared depends on how
   * that Provider is scoped.
   */
  public static AboutUsProvider provideInstance(Provider<CarsApiClient> carsApiClientProvider) {
    return new AboutUsProvider(carsApiClientProvider.get());
  }

  public static AboutUsProvider_Factory create(Provider<CarsApiClient> carsApiClientProvider) {
    return new AboutUsProvider_Factory(carsApiClientProvider);
  }

  public static AboutUsProvider newAboutUsProvider(CarsApiClient carsApiClient) {
    return new AboutUsProvider(carsApiClient);
  }
}
