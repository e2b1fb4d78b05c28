/*
 * Dagger factory for MyPresenter. The factory holds providers for the map response relay and the
 * UI scheduler transformer. Each get() asks both providers for an instance and passes them to the
 * MyPresenter constructor. Nothing is cached here, so whether two presenters share a relay depends
 * on how the relay is bound elsewhere. The static create and newMyPresenter helpers build the
 * factory or the presenter directly.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.responseSearchMapRelayProvider = responseSearchMapRelayProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Delegates to provideInstance, so this path and the static path build presenters in the same
    // way.
    return provideInstance(responseSearchMapRelayProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The providers are read in constructor order: the relay first, then the scheduler
    // transformer.
    return new MyPresenter(responseSearchMapRelayProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(responseSearchMapRelayProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static MyPresenter newMyPresenter(ResponseSearchMapRelay responseSearchMapRelay,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(responseSearchMapRelay, uiSchedulersTransformer);
  }
}
