/*
 * Builds CancelPresenter instances for dependency injection. Each get() call pulls a
 * BookingProvider and a UiSchedulersTransformer from the stored providers and passes them to the
 * constructor. The static create wraps a pair of providers in a factory, provideInstance builds a
 * presenter without a factory instance, and newCancelPresenter takes dependencies that are already
 * resolved. No instance is cached here, so whether presenters are shared depends on the providers
 * passed in.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelPresenter_Factory implements Factory<CancelPresenter> {
  private final Provider<BookingProvider> bookingProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public CancelPresenter_Factory(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.bookingProvider = bookingProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public CancelPresenter get() {
    return provideInstance(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static CancelPresenter provideInstance(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The providers are resolved in argument order, the booking provider first, and get() returns
    // a new presenter every time.
    return new CancelPresenter(bookingProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static CancelPresenter_Factory create(
      Provider<BookingProvider> bookingProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new CancelPresenter_Factory(bookingProvider, uiSchedulersTransformerProvider);
  }

  public static CancelPresenter newCancelPresenter(
      BookingProvider bookingProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    return new CancelPresenter(bookingProvider, uiSchedulersTransformer);
  }
}
