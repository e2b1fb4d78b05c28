/*
 * Builds MyPresenter instances for dependency injection from six providers. get delegates to
 * provideInstance, which calls get on every provider and constructs a new presenter each time.
 * create wraps the providers in a factory, and newMyPresenter builds a presenter from ready
 * instances. All three pass arguments in the constructor's order, where the changes provider comes
 * before the local vehicles list provider, unlike the field order here.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * One provider per constructor dependency. They are stored here and not resolved until get is
   * called.
   */
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<EncryptorService> encryptorServiceProvider;

  private final Provider<ChangesProvider> changesProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.bookingProvider = bookingProvider;
    this.encryptorServiceProvider = encryptorServiceProvider;
    this.changesProvider = changesProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(newBookingHelperProvider, bookingProvider, encryptorServiceProvider, changesProvider, localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Static, so it can be called without a factory instance. Each call resolves all six providers
   * and returns a separate presenter.
   */
  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(newBookingHelperProvider.get(), bookingProvider.get(), encryptorServiceProvider.get(), changesProvider.get(), localVehiclesListProvider.get(), uiSchedulersTransformerProvider.get());
  }

  /**
   * Returns a reusable factory; no dependency is resolved at this point.
   */
  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(newBookingHelperProvider, bookingProvider, encryptorServiceProvider, changesProvider, localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies; the same argument
   * order applies.
   */
  public static MyPresenter newMyPresenter(NewBookingHelper newBookingHelper,
      BookingProvider bookingProvider, EncryptorService encryptorService,
      ChangesProvider changesProvider, LocalVehiclesListProvider localVehiclesListProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(newBookingHelper, bookingProvider, encryptorService, changesProvider, localVehiclesListProvider, uiSchedulersTransformer);
  }
}
