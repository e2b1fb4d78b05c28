/*
 * Fills BookingsFragment's three @Inject fields from providers. injectMembers takes one value from
 * each provider and assigns presenter_, bookingAdapter and eventBus in that order, through static
 * helpers that write the fields directly, so those fields cannot be private. The helpers can also
 * be called on their own with ready values.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookingsFragment_MembersInjector implements MembersInjector<BookingsFragment> {
  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<BookingsAdapter> bookingAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  public BookingsFragment_MembersInjector(Provider<MyPresenter> presenter_Provider,
      Provider<BookingsAdapter> bookingAdapterProvider, Provider<EventBus> eventBusProvider) {
    this.presenter_Provider = presenter_Provider;
    this.bookingAdapterProvider = bookingAdapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BookingsFragment> create(Provider<MyPresenter> presenter_Provider,
      Provider<BookingsAdapter> bookingAdapterProvider, Provider<EventBus> eventBusProvider) {
    return new BookingsFragment_MembersInjector(presenter_Provider, bookingAdapterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    // Each provider is queried once per injection, so every injected fragment gets whatever the
    // providers hand out at that moment.
    injectPresenter_(instance, presenter_Provider.get());
    injectBookingAdapter(instance, bookingAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPresenter_(BookingsFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectBookingAdapter(BookingsFragment instance,
      BookingsAdapter bookingAdapter) {
    instance.bookingAdapter = bookingAdapter;
  }

  public static void injectEventBus(BookingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
