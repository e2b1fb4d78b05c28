/*
 * Builds FindLocations instances for Dagger: get asks the CarsApiClient provider for a client on
 * every call and constructs a new FindLocations around it, while newFindLocations skips the
 * provider and wraps a client the caller already holds.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLocations_Factory implements Factory<FindLocations> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  public FindLocations_Factory(Provider<CarsApiClient> carsApiClientProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
  }

  @Override
  public FindLocations get() {
    return provideInstance(carsApiClientProvider);
  }

  public static FindLocations provideInstance(Provider<CarsApiClient> carsApiClientProvider) {
    return new FindLocations(carsApiClientProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static FindLocations_Factory create(Provider<CarsApiClient> carsApiClientProvider) {
    return new FindLocations_Factory(carsApiClientProvider);
  }

  public static FindLocations newFindLocations(CarsApiClient carsApiClient) {
    return new FindLocations(carsApiClient);
  }
}
