/*
 * Builds ChangesProvider objects for Dagger from three providers: the API client, local search
 * results and the local vehicle list. get hands the stored providers to provideInstance, which
 * resolves each one once and calls the constructor. create wraps providers into a factory without
 * resolving them. newChangesProvider builds directly from values the caller already holds. Each
 * get constructs a new ChangesProvider.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangesProvider_Factory implements Factory<ChangesProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<LocalSearchResults> localSearchResultsProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  public ChangesProvider_Factory(Provider<CarsApiClient> carsApiClientProvider,
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.localSearchResultsProvider = localSearchResultsProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
  }

  @Override
  public ChangesProvider get() {
    // Shares the single construction path in provideInstance with any static callers.
    return provideInstance(carsApiClientProvider, localSearchResultsProvider, localVehiclesListProvider);
  }

  public static ChangesProvider provideInstance(Provider<CarsApiClient> carsApiClientProvider,
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider) {
    // Providers are resolved in constructor-parameter order, one get call each per ChangesProvider
    // built.
    return new ChangesProvider(carsApiClientProvider.get(), localSearchResultsProvider.get(), localVehiclesListProvider.get());
  }

  public static ChangesProvider_Factory create(Provider<CarsApiClient> carsApiClientProvider,
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider) {
    // Only stores the providers; no dependency is created until get is called.
    return new ChangesProvider_Factory(carsApiClientProvider, localSearchResultsProvider, localVehiclesListProvider);
  }

  public static ChangesProvider newChangesProvider(CarsApiClient carsApiClient,
      LocalSearchResults localSearchResults, LocalVehiclesListProvider localVehiclesListProvider) {
    // Skips the providers for callers that already hold the three dependencies.
    return new ChangesProvider(carsApiClient, localSearchResults, localVehiclesListProvider);
  }
}
