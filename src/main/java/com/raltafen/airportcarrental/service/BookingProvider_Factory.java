/*
 * Builds BookingProvider objects for Dagger by holding one Provider for each constructor
 * dependency and asking each for a value only when an instance is needed. get passes the stored
 * providers to provideInstance, which resolves them and calls the BookingProvider constructor.
 * create wraps a set of providers into a factory, and newBookingProvider builds directly from
 * values the caller already holds. Nothing is cached here, so each get constructs a fresh
 * BookingProvider.
 */
package com.raltafen.airportcarrental.service;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingProvider_Factory implements Factory<BookingProvider> {
  /**
   * The six providers are kept unresolved so that a dependency is only produced when get runs, not
   * when the factory is built.
   */
  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<ShoppingCartToBookingDao> shoppingCartToBookingDaoProvider;

  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider;

  public BookingProvider_Factory(Provider<AccountCurrent> accountCurrentProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ShoppingCartToBookingDao> shoppingCartToBookingDaoProvider,
      Provider<CarsApiClient> carsApiClientProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    this.accountCurrentProvider = accountCurrentProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.shoppingCartToBookingDaoProvider = shoppingCartToBookingDaoProvider;
    this.carsApiClientProvider = carsApiClientProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitNone200ReponseProvider = retrofitNone200ReponseProvider;
  }

  @Override
  public BookingProvider get() {
    // Delegates to the static method so the instance path and any static callers build the object
    // the same way.
    return provideInstance(accountCurrentProvider, bookingDaoProvider, shoppingCartToBookingDaoProvider, carsApiClientProvider, gsonProvider, retrofitNone200ReponseProvider);
  }

  public static BookingProvider provideInstance(Provider<AccountCurrent> accountCurrentProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ShoppingCartToBookingDao> shoppingCartToBookingDaoProvider,
      Provider<CarsApiClient> carsApiClientProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    // Each provider's get is called once per build, in the same order as the constructor
    // parameters, so a provider that creates new objects yields new dependencies every time.
    return new BookingProvider(accountCurrentProvider.get(), bookingDaoProvider.get(), shoppingCartToBookingDaoProvider.get(), carsApiClientProvider.get(), gsonProvider.get(), retrofitNone200ReponseProvider.get());
  }

  public static BookingProvider_Factory create(Provider<AccountCurrent> accountCurrentProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ShoppingCartToBookingDao> shoppingCartToBookingDaoProvider,
      Provider<CarsApiClient> carsApiClientProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitNone200Reponse> retrofitNone200ReponseProvider) {
    // Stores the providers without calling them, so building the factory triggers no dependency
    // creation.
    return new BookingProvider_Factory(accountCurrentProvider, bookingDaoProvider, shoppingCartToBookingDaoProvider, carsApiClientProvider, gsonProvider, retrofitNone200ReponseProvider);
  }

  public static BookingProvider newBookingProvider(AccountCurrent accountCurrent,
      BookingDao bookingDao, ShoppingCartToBookingDao shoppingCartToBookingDao,
      CarsApiClient carsApiClient, Gson gson, RetrofitNone200Reponse retrofitNone200Reponse) {
    // Takes ready-made values and bypasses the providers entirely.
    return new BookingProvider(accountCurrent, bookingDao, shoppingCartToBookingDao, carsApiClient, gson, retrofitNone200Reponse);
  }
}
