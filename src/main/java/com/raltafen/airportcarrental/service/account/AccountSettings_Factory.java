/*
 * Dagger Factory that builds AccountSettings from a provider of SharedPreferences. Its get
 * delegates to the static provideInstance, which pulls a SharedPreferences from the provider and
 * constructs a new object on each call.
 */
package com.raltafen.airportcarrental.service.account;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettings_Factory implements Factory<AccountSettings> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountSettings_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountSettings get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static AccountSettings provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountSettings(sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static AccountSettings_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountSettings_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds directly from an existing SharedPreferences without going through a provider.
   */
  public static AccountSettings newAccountSettings(SharedPreferences sharedPreferences) {
    return new AccountSettings(sharedPreferences);
  }
}
