/*
 * A Dagger Factory for ShoppingCartProvider, holding a Provider for the API client, the
 * FirebaseInstanceId and the non-200 response handler. get and provideInstance build a new
 * ShoppingCartProvider on each call from one value per provider. create returns a new factory for
 * the given providers, and newShoppingCartProvider builds from ready instances.
 */
package com.raltafen.airportcarrental.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartProvider_Factory implements Factory<ShoppingCartProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  /**
   * The FirebaseInstanceId is resolved at construction, but its token is read only when a cart is
   * submitted.
   */
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider;

  public ShoppingCartProvider_Factory(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.retrofitNone200ReponseProvider = retrofitNone200ReponseProvider;
  }

  @Override
  public ShoppingCartProvider get() {
    return provideInstance(
        carsApiClientProvider, firebaseInstanceIdProvider, retrofitNone200ReponseProvider);
  }

  public static ShoppingCartProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    // Arguments follow the constructor order: client, Firebase instance id, then response handler.
    return new ShoppingCartProvider(
        carsApiClientProvider.get(),
        firebaseInstanceIdProvider.get(),
        retrofitNone200ReponseProvider.get());
  }

  public static ShoppingCartProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    return new ShoppingCartProvider_Factory(
        carsApiClientProvider, firebaseInstanceIdProvider, retrofitNone200ReponseProvider);
  }

  /**
   * For dependencies that are already in hand; no Provider wrapping or lookup happens.
   */
  public static ShoppingCartProvider newShoppingCartProvider(CarsApiClient carsApiClient,
      FirebaseInstanceId firebaseInstanceId, RetrofitNone200Reponse retrofitNone200Reponse) {
    return new ShoppingCartProvider(carsApiClient, firebaseInstanceId, retrofitNone200Reponse);
  }
}
