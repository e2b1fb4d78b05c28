/*
 * Builds MyPresenter instances for dependency injection from three providers. The instance get()
 * delegates to the static provideInstance, which resolves each provider and calls the constructor.
 * newMyPresenter builds one directly from ready dependencies.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<BookingProvider> bookingProvider;

  private final Provider<ChangesProvider> changesProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<BookingProvider> bookingProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.bookingProvider = bookingProvider;
    this.changesProvider = changesProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // No caching happens here, so each get() returns a new presenter built from freshly resolved
    // dependencies.
    return provideInstance(bookingProvider, changesProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<BookingProvider> bookingProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Dependencies are resolved in constructor order: bookings, changes, then the scheduling
    // transformer.
    return new MyPresenter(bookingProvider.get(), changesProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<BookingProvider> bookingProvider,
      Provider<ChangesProvider> changesProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(bookingProvider, changesProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies the resolved dependencies.
   */
  public static MyPresenter newMyPresenter(BookingProvider bookingProvider,
      ChangesProvider changesProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(bookingProvider, changesProvider, uiSchedulersTransformer);
  }
}
