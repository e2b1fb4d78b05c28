/*
 * Fills the five injectable fields of a MakeBookingService from Providers held since construction.
 * injectMembers pulls a value from each provider in field order (shopping cart provider, booking
 * provider, Gson, event bus, then request list) and hands it to the matching static inject method.
 * Those methods assign a package-private field directly, so they work only from this package, and
 * each can also set a single dependency without the others.
 */
package com.raltafen.airportcarrental.api.services;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MakeBookingService_MembersInjector implements MembersInjector<MakeBookingService> {
  private final Provider<ShoppingCartProvider> shoppingCartProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<List<String>> currentServiceRequestsProvider;

  /**
   * Providers are stored, not resolved, so nothing is created until injectMembers runs.
   */
  public MakeBookingService_MembersInjector(
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    this.shoppingCartProvider = shoppingCartProvider;
    this.bookingProvider = bookingProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentServiceRequestsProvider = currentServiceRequestsProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order, so callers must supply them in
   * field order.
   */
  public static MembersInjector<MakeBookingService> create(
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    return new MakeBookingService_MembersInjector(
        shoppingCartProvider,
        bookingProvider,
        gsonProvider,
        eventBusProvider,
        currentServiceRequestsProvider);
  }

  /**
   * Each call asks every provider again, so the objects a service receives depend on the scoping
   * behind each provider.
   */
  @Override
  public void injectMembers(MakeBookingService instance) {
    injectShoppingCartProvider(instance, shoppingCartProvider.get());
    injectBookingProvider(instance, bookingProvider.get());
    injectGson(instance, gsonProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCurrentServiceRequests(instance, currentServiceRequestsProvider.get());
  }

  public static void injectShoppingCartProvider(MakeBookingService instance,
      ShoppingCartProvider shoppingCartProvider) {
    instance.shoppingCartProvider = shoppingCartProvider;
  }

  public static void injectBookingProvider(MakeBookingService instance,
      BookingProvider bookingProvider) {
    instance.bookingProvider = bookingProvider;
  }

  public static void injectGson(MakeBookingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEventBus(MakeBookingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCurrentServiceRequests(MakeBookingService instance,
      List<String> currentServiceRequests) {
    instance.currentServiceRequests = currentServiceRequests;
  }
}
