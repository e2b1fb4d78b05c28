/*
 * Dagger members injector that fills BookingJobService's bookingJobHandler field with a handler
 * taken from its Provider each time injectMembers runs. The static injectBookingJobHandler assigns
 * a given handler directly from another class in the same package, which is why that field cannot
 * be private.
 */
package com.raltafen.airportcarrental.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingJobService_MembersInjector implements MembersInjector<BookingJobService> {
  private final Provider<BookingJobHandler> bookingJobHandlerProvider;

  public BookingJobService_MembersInjector(Provider<BookingJobHandler> bookingJobHandlerProvider) {
    this.bookingJobHandlerProvider = bookingJobHandlerProvider;
  }

  public static MembersInjector<BookingJobService> create(
      Provider<BookingJobHandler> bookingJobHandlerProvider) {
    return new BookingJobService_MembersInjector(bookingJobHandlerProvider);
  }

  @Override
  public void injectMembers(BookingJobService instance) {
    injectBookingJobHandler(instance, bookingJobHandlerProvider.get());
  }

  public static void injectBookingJobHandler(
      BookingJobService instance, BookingJobHandler bookingJobHandler) {
    instance.bookingJobHandler = bookingJobHandler;
  }
}
