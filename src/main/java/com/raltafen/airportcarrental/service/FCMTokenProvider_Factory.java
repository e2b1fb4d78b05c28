/*
 * Builds FCMTokenProvider objects for Dagger from providers of FirebaseInstanceId, the token
 * property and the API client. get resolves all three and constructs a new FCMTokenProvider on
 * each call. create stores providers without resolving them, and newFCMTokenProvider takes ready
 * values. The @Named("fcm_token") qualifier on the constructor does not appear here, so which
 * StringSharedProp is used depends on the provider passed to create.
 */
package com.raltafen.airportcarrental.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMTokenProvider_Factory implements Factory<FCMTokenProvider> {
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<StringSharedProp> fcmTokenPropProvider;

  private final Provider<CarsApiClient> carsApiClientProvider;

  public FCMTokenProvider_Factory(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<StringSharedProp> fcmTokenPropProvider,
      Provider<CarsApiClient> carsApiClientProvider) {
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.fcmTokenPropProvider = fcmTokenPropProvider;
    this.carsApiClientProvider = carsApiClientProvider;
  }

  @Override
  public FCMTokenProvider get() {
    // Delegates to provideInstance, so the instance and static construction paths stay identical.
    return provideInstance(firebaseInstanceIdProvider, fcmTokenPropProvider, carsApiClientProvider);
  }

  public static FCMTokenProvider provideInstance(
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<StringSharedProp> fcmTokenPropProvider,
      Provider<CarsApiClient> carsApiClientProvider) {
    // Each provider is called once per build, in constructor-parameter order.
    return new FCMTokenProvider(firebaseInstanceIdProvider.get(), fcmTokenPropProvider.get(), carsApiClientProvider.get());
  }

  public static FCMTokenProvider_Factory create(
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<StringSharedProp> fcmTokenPropProvider,
      Provider<CarsApiClient> carsApiClientProvider) {
    // No dependency is created here; the providers are only kept for later get calls.
    return new FCMTokenProvider_Factory(firebaseInstanceIdProvider, fcmTokenPropProvider, carsApiClientProvider);
  }

  public static FCMTokenProvider newFCMTokenProvider(FirebaseInstanceId firebaseInstanceId,
      StringSharedProp fcmTokenProp, CarsApiClient carsApiClient) {
    // Bypasses the providers when the caller already holds the three values.
    return new FCMTokenProvider(firebaseInstanceId, fcmTokenProp, carsApiClient);
  }
}
