/*
 * Dagger factory for MyPresenter that keeps providers for the relay and the UI schedulers
 * transformer. get() asks each provider for an instance and calls the constructor, so each call
 * yields a new presenter. create wraps given providers in a new factory, and newMyPresenter builds
 * from instances the caller already holds.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.responseSearchLocationRelayProvider = responseSearchLocationRelayProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(responseSearchLocationRelayProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The relay is drawn first and then the transformer, matching the constructor's parameter
    // order. Whether either dependency is shared across presenters depends on its provider, not on
    // this factory.
    return new MyPresenter(responseSearchLocationRelayProvider.get(),
        uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(responseSearchLocationRelayProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(
      ResponseSearchLocationRelay responseSearchLocationRelay,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(responseSearchLocationRelay, uiSchedulersTransformer);
  }
}
