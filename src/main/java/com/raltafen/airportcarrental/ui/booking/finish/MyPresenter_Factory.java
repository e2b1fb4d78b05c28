/*
 * Builds finish-screen MyPresenter instances for Dagger from providers of BookingProvider and
 * UiSchedulersTransformer. get delegates to provideInstance, which asks both providers for a value
 * on every call. create wraps the providers into a factory, and newMyPresenter builds a presenter
 * from values already in hand.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<BookingProvider> bookingProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.bookingProvider = bookingProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(bookingProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Whether two presenters share a BookingProvider depends on how the providers are scoped,
   * because a value is fetched from each one per presenter.
   */
  public static MyPresenter provideInstance(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Argument order must match the MyPresenter constructor: the booking provider first, then the
    // schedulers transformer.
    return new MyPresenter(bookingProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(bookingProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Skips the providers entirely and builds the presenter from ready instances.
   */
  public static MyPresenter newMyPresenter(
      BookingProvider bookingProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(bookingProvider, uiSchedulersTransformer);
  }
}
