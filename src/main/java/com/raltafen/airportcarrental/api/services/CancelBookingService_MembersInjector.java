/*
 * Fills the injectable fields of a CancelBookingService. It keeps one Provider per field, and
 * injectMembers pulls a value from each and assigns it: booking provider first, then event bus,
 * then the request list. The static inject methods each do a single assignment and can be called
 * on their own; they write the service's package-private fields directly, so this class must stay
 * in the service's package.
 */
package com.raltafen.airportcarrental.api.services;

import com.raltafen.airportcarrental.service.BookingProvider;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CancelBookingService_MembersInjector implements MembersInjector<CancelBookingService> {
  private final Provider<BookingProvider> bookingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<List<String>> currentServiceRequestsProvider;

  public CancelBookingService_MembersInjector(
      Provider<BookingProvider> bookingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    this.bookingProvider = bookingProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentServiceRequestsProvider = currentServiceRequestsProvider;
  }

  /**
   * Only forwards to the constructor; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<CancelBookingService> create(
      Provider<BookingProvider> bookingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    return new CancelBookingService_MembersInjector(
        bookingProvider, eventBusProvider, currentServiceRequestsProvider);
  }

  @Override
  public void injectMembers(CancelBookingService instance) {
    // Every injection calls get again, so whether services share an instance depends on how each
    // provider is scoped.
    injectBookingProvider(instance, bookingProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCurrentServiceRequests(instance, currentServiceRequestsProvider.get());
  }

  public static void injectBookingProvider(CancelBookingService instance,
      BookingProvider bookingProvider) {
    instance.bookingProvider = bookingProvider;
  }

  public static void injectEventBus(CancelBookingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCurrentServiceRequests(CancelBookingService instance,
      List<String> currentServiceRequests) {
    instance.currentServiceRequests = currentServiceRequests;
  }
}
