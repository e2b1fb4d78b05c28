/*
 * A Dagger factory for MyPresenter, fed by two providers. get() resolves both providers on every
 * call and builds a new presenter from whatever they return at that moment. create wraps the
 * providers without resolving them, and newMyPresenter builds directly from dependencies the
 * caller already holds.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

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
    // No caching happens here, so two get() calls produce two separate presenters.
    return provideInstance(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(bookingProvider.get(), uiSchedulersTransformerProvider.get());
  }

  /**
   * Nothing is built yet. Providers are only asked for values when get() runs.
   */
  public static MyPresenter_Factory create(Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(BookingProvider bookingProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(bookingProvider, uiSchedulersTransformer);
  }
}
