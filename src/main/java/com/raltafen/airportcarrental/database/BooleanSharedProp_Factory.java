/*
 * Builds BooleanSharedProp instances for dependency injection from a SharedPreferences provider
 * and a key string provider. get() goes through provideInstance, which asks both providers again
 * on every call, so each get() returns a new object; create wraps providers into a factory, and
 * newBooleanSharedProp builds straight from plain values.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooleanSharedProp_Factory implements Factory<BooleanSharedProp> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<String> keyProvider;

  public BooleanSharedProp_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public BooleanSharedProp get() {
    return provideInstance(sharedPreferencesProvider, keyProvider);
  }

  /**
   * Providers are read in constructor-argument order: preferences first, then key.
   */
  public static BooleanSharedProp provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    return new BooleanSharedProp(sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static BooleanSharedProp_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    return new BooleanSharedProp_Factory(sharedPreferencesProvider, keyProvider);
  }

  public static BooleanSharedProp newBooleanSharedProp(
      SharedPreferences sharedPreferences, String key) {
    return new BooleanSharedProp(sharedPreferences, key);
  }
}
