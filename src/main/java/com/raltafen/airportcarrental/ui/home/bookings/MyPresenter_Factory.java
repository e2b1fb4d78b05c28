/*
 * Builds the bookings MyPresenter from providers of account settings, bookings and UI schedulers.
 * get() passes the stored providers to provideInstance, which constructs a new presenter on every
 * call and keeps no cached instance. The static create and newMyPresenter let callers start from
 * providers or from ready values.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.account.AccountSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.accountSettingsProvider = accountSettingsProvider;
    this.bookingProvider = bookingProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call asks every provider again, so whether dependencies are shared depends on the
    // providers themselves.
    return provideInstance(
        accountSettingsProvider, bookingProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Each provider is asked once, in constructor argument order.
    return new MyPresenter(
        accountSettingsProvider.get(), bookingProvider.get(), uiSchedulersTransformerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MyPresenter_Factory create(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(
        accountSettingsProvider, bookingProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static MyPresenter newMyPresenter(
      AccountSettings accountSettings,
      BookingProvider bookingProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(accountSettings, bookingProvider, uiSchedulersTransformer);
  }
}
