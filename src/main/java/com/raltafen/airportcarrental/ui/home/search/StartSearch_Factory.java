/*
 * Supplies StartSearch instances for dependency injection, taking CarsApiClient from a Provider at
 * the moment each instance is built.
 */
package com.raltafen.airportcarrental.ui.home.search;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSearch_Factory implements Factory<StartSearch> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  public StartSearch_Factory(Provider<CarsApiClient> carsApiClientProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
  }

  /**
   * Each call builds a new StartSearch and asks the provider for a client again, so no instance is
   * kept here.
   */
  @Override
  public StartSearch get() {
    return provideInstance(carsApiClientProvider);
  }

  public static StartSearch provideInstance(Provider<CarsApiClient> carsApiClientProvider) {
    return new StartSearch(carsApiClientProvider.get());
  }

  public static StartSearch_Factory create(Provider<CarsApiClient> carsApiClientProvider) {
    return new StartSearch_Factory(carsApiClientProvider);
  }

  /**
   * Builds from a client the caller already holds, with no provider involved.
   */
  public static StartSearch newStartSearch(CarsApiClient carsApiClient) {
    return new StartSearch(carsApiClient);
  }
}
