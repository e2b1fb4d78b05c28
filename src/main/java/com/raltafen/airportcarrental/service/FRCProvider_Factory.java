/*
 * Builds FRCProvider objects for Dagger from a provider of FirebaseRemoteConfig. get resolves the
 * provider and constructs a new FRCProvider on each call. Because the fetched flag in FRCProvider
 * is static, those separate instances still share the fetch-once state.
 */
package com.raltafen.airportcarrental.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FRCProvider_Factory implements Factory<FRCProvider> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FRCProvider_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FRCProvider get() {
    return provideInstance(firebaseRemoteConfigProvider);
  }

  public static FRCProvider provideInstance(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // The provider is resolved once per FRCProvider built.
    return new FRCProvider(firebaseRemoteConfigProvider.get());
  }

  public static FRCProvider_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FRCProvider_Factory(firebaseRemoteConfigProvider);
  }

  public static FRCProvider newFRCProvider(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FRCProvider(firebaseRemoteConfig);
  }
}
