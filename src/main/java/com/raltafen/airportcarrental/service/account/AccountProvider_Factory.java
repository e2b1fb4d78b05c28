/*
 * Dagger factory for AccountProvider. It stores Providers for the API client and AccountCurrent
 * and resolves both each time an instance is built, so every get() returns a new AccountProvider.
 */
package com.raltafen.airportcarrental.service.account;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProvider_Factory implements Factory<AccountProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  public AccountProvider_Factory(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<AccountCurrent> accountCurrentProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.accountCurrentProvider = accountCurrentProvider;
  }

  @Override
  public AccountProvider get() {
    return provideInstance(carsApiClientProvider, accountCurrentProvider);
  }

  public static AccountProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<AccountCurrent> accountCurrentProvider) {
    // The resolved AccountCurrent is passed in, so whether instances share it depends on how its
    // Provider is bound.
    return new AccountProvider(carsApiClientProvider.get(), accountCurrentProvider.get());
  }

  public static AccountProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<AccountCurrent> accountCurrentProvider) {
    return new AccountProvider_Factory(carsApiClientProvider, accountCurrentProvider);
  }

  /**
   * Builds from dependencies that are already resolved, without any Provider.
   */
  public static AccountProvider newAccountProvider(
      CarsApiClient carsApiClient, AccountCurrent accountCurrent) {
    return new AccountProvider(carsApiClient, accountCurrent);
  }
}
