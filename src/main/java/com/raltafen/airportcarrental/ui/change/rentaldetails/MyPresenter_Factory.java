/*
 * Builds MyPresenter instances for Dagger by taking a BookingProvider and a
 * UiSchedulersTransformer from their providers and passing both to the constructor. Every get()
 * resolves both providers again and returns a new presenter. create wraps the providers in a
 * factory, and newMyPresenter builds a presenter from values already in hand, with no provider
 * involved.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<BookingProvider> bookingProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.bookingProvider = bookingProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Delegates to provideInstance so that the factory path and the static path build the
    // presenter the same way.
    return provideInstance(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(bookingProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(BookingProvider bookingProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(bookingProvider, uiSchedulersTransformer);
  }
}
