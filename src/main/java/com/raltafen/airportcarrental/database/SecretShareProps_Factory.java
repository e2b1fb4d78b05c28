/*
 * Provides SecretShareProps instances for injection from a SharedPreferences provider. get()
 * delegates to provideInstance, which reads the provider and builds a new object per call; create
 * returns a factory around a provider, and newSecretShareProps builds from a given
 * SharedPreferences without any provider.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretShareProps_Factory implements Factory<SecretShareProps> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SecretShareProps_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SecretShareProps get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static SecretShareProps provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SecretShareProps(sharedPreferencesProvider.get());
  }

  public static SecretShareProps_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SecretShareProps_Factory(sharedPreferencesProvider);
  }

  public static SecretShareProps newSecretShareProps(SharedPreferences sharedPreferences) {
    return new SecretShareProps(sharedPreferences);
  }
}
