/*
 * Factory for ShortlistService. It keeps one Provider for each of the five constructor arguments
 * and, on each get(), reads them all and builds a new ShortlistService, so any sharing of the
 * service's dependencies rests with those providers.
 */
package com.raltafen.airportcarrental.service.shortlist;

import android.content.Context;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistService_Factory implements Factory<ShortlistService> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<ShortlistDao> shortlistDaoProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  /**
   * This provider decides whether the service shares its in-memory key set with the
   * MyShortlistChecker that reads it; the factory itself caches nothing.
   */
  private final Provider<MyShortlist> myShortlistProvider;

  /**
   * The Context is passed through to the service, which uses it to queue remote shortlist work.
   */
  private final Provider<Context> contextProvider;

  public ShortlistService_Factory(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<ShortlistDao> shortlistDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<MyShortlist> myShortlistProvider,
      Provider<Context> contextProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.shortlistDaoProvider = shortlistDaoProvider;
    this.accountCurrentProvider = accountCurrentProvider;
    this.myShortlistProvider = myShortlistProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortlistService get() {
    // Delegates to provideInstance so instance and static callers build the service the same way.
    return provideInstance(
        carsApiClientProvider,
        shortlistDaoProvider,
        accountCurrentProvider,
        myShortlistProvider,
        contextProvider);
  }

  public static ShortlistService provideInstance(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<ShortlistDao> shortlistDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<MyShortlist> myShortlistProvider,
      Provider<Context> contextProvider) {
    // Providers are read in constructor order; if any provider throws, no service is built.
    return new ShortlistService(
        carsApiClientProvider.get(),
        shortlistDaoProvider.get(),
        accountCurrentProvider.get(),
        myShortlistProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers without reading them, so nothing is resolved until get() is called.
   */
  public static ShortlistService_Factory create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<ShortlistDao> shortlistDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<MyShortlist> myShortlistProvider,
      Provider<Context> contextProvider) {
    return new ShortlistService_Factory(
        carsApiClientProvider,
        shortlistDaoProvider,
        accountCurrentProvider,
        myShortlistProvider,
        contextProvider);
  }

  public static ShortlistService newShortlistService(
      CarsApiClient carsApiClient,
      ShortlistDao shortlistDao,
      AccountCurrent accountCurrent,
      MyShortlist myShortlist,
      Context context) {
    // Takes ready values and skips providers entirely.
    return new ShortlistService(carsApiClient, shortlistDao, accountCurrent, myShortlist, context);
  }
}
