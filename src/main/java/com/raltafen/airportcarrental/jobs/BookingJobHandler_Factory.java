/*
 * Dagger Factory that builds a BookingJobHandler from three Providers, pulling one AccountCurrent,
 * BookingProvider and Notificator on each get call and passing them to the @Inject constructor.
 * The static create wraps the providers into a factory, and newBookingJobHandler builds a handler
 * directly from instances already at hand.
 */
package com.raltafen.airportcarrental.jobs;

import com.raltafen.airportcarrental.notifications.Notificator;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingJobHandler_Factory implements Factory<BookingJobHandler> {
  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<Notificator> notificatorProvider;

  public BookingJobHandler_Factory(Provider<AccountCurrent> accountCurrentProvider,
      Provider<BookingProvider> bookingProvider, Provider<Notificator> notificatorProvider) {
    this.accountCurrentProvider = accountCurrentProvider;
    this.bookingProvider = bookingProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public BookingJobHandler get() {
    // Each call builds a new handler, and whether its dependencies are shared depends on the scope
    // of the Providers passed in.
    return provideInstance(accountCurrentProvider, bookingProvider, notificatorProvider);
  }

  public static BookingJobHandler provideInstance(
      Provider<AccountCurrent> accountCurrentProvider, Provider<BookingProvider> bookingProvider,
      Provider<Notificator> notificatorProvider) {
    return new BookingJobHandler(
        accountCurrentProvider.get(), bookingProvider.get(), notificatorProvider.get());
  }

  public static BookingJobHandler_Factory create(
      Provider<AccountCurrent> accountCurrentProvider, Provider<BookingProvider> bookingProvider,
      Provider<Notificator> notificatorProvider) {
    return new BookingJobHandler_Factory(
        accountCurrentProvider, bookingProvider, notificatorProvider);
  }

  /**
   * Bypasses the Providers for callers that already hold all three dependencies.
   */
  public static BookingJobHandler newBookingJobHandler(AccountCurrent accountCurrent,
      BookingProvider bookingProvider, Notificator notificator) {
    return new BookingJobHandler(accountCurrent, bookingProvider, notificator);
  }
}
