/*
 * Builds EncryptorService objects for Dagger from a provider of the API client. get resolves that
 * provider and constructs a new service on every call. create and newEncryptorService let callers
 * supply either a provider or a ready client.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptorService_Factory implements Factory<EncryptorService> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  public EncryptorService_Factory(Provider<CarsApiClient> carsApiClientProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
  }

  @Override
  public EncryptorService get() {
    return provideInstance(carsApiClientProvider);
  }

  public static EncryptorService provideInstance(Provider<CarsApiClient> carsApiClientProvider) {
    // The client provider is resolved once per service built, at construction time.
    return new EncryptorService(carsApiClientProvider.get());
  }

  public static EncryptorService_Factory create(Provider<CarsApiClient> carsApiClientProvider) {
    return new EncryptorService_Factory(carsApiClientProvider);
  }

  public static EncryptorService newEncryptorService(CarsApiClient carsApiClient) {
    return new EncryptorService(carsApiClient);
  }
}
