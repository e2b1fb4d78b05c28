/*
 * Dagger Factory for LocalBookings. get and provideInstance resolve a BookingDao from the provider
 * and construct a new LocalBookings on every call. create only stores the provider, and
 * newLocalBookings takes the DAO directly.
 */
package com.raltafen.airportcarrental.service.db;

import com.raltafen.airportcarrental.model.db.BookingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBookings_Factory implements Factory<LocalBookings> {
  private final Provider<BookingDao> bookingDaoProvider;

  public LocalBookings_Factory(Provider<BookingDao> bookingDaoProvider) {
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public LocalBookings get() {
    return provideInstance(bookingDaoProvider);
  }

  /**
   * Nothing is cached here; each call builds another LocalBookings.
   */
  public static LocalBookings provideInstance(Provider<BookingDao> bookingDaoProvider) {
    return new LocalBookings(bookingDaoProvider.get());
  }

  public static LocalBookings_Factory create(Provider<BookingDao> bookingDaoProvider) {
    return new LocalBookings_Factory(bookingDaoProvider);
  }

  public static LocalBookings newLocalBookings(BookingDao bookingDao) {
    return new LocalBookings(bookingDao);
  }
}
