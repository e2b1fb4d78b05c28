/*
 * Builds MyPresenter instances for Dagger from five providers, one per constructor argument.
 * create stores the providers, and each get() call hands them to provideInstance, which pulls one
 * value from each provider in constructor order and passes them to a new MyPresenter. The factory
 * keeps no presenter of its own, so every get() returns a new object; whether the dependencies
 * inside are shared depends on how each provider is bound. newMyPresenter skips the providers and
 * takes dependencies that are already resolved.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * The five providers are held for the factory's lifetime and read only on get(), so dependencies
   * are resolved lazily, once per presenter built.
   */
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<ChangesProvider> changesProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider, Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.bookingProvider = bookingProvider;
    this.changesProvider = changesProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Delegates to the static path so that instance and static construction share one argument
    // order.
    return provideInstance(newBookingHelperProvider, bookingProvider, changesProvider,
        localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider, Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The order of the provider calls must match MyPresenter's constructor; if one provider
    // throws, no presenter is created and the exception reaches the caller of get().
    return new MyPresenter(newBookingHelperProvider.get(), bookingProvider.get(),
        changesProvider.get(), localVehiclesListProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider, Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new MyPresenter_Factory(newBookingHelperProvider, bookingProvider, changesProvider,
        localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(NewBookingHelper newBookingHelper,
      BookingProvider bookingProvider, ChangesProvider changesProvider,
      LocalVehiclesListProvider localVehiclesListProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    // Direct construction for callers that already hold the five dependencies, with no Provider
    // indirection.
    return new MyPresenter(newBookingHelper, bookingProvider, changesProvider, localVehiclesListProvider, uiSchedulersTransformer);
  }
}
