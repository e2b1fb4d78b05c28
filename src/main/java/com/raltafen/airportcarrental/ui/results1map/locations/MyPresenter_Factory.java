/*
 * Builds MyPresenter instances for injection from a relay provider and a UI scheduler transformer
 * provider. It calls each provider once per presenter built.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only providers, and nothing is resolved until get.
 */
public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.responseSearchMapRelayProvider = responseSearchMapRelayProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call builds a new presenter, so two fragments would get separate relay subscriptions.
    return provideInstance(responseSearchMapRelayProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Static builder that resolves both providers in constructor order.
   */
  public static MyPresenter provideInstance(
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(
        responseSearchMapRelayProvider.get(), uiSchedulersTransformerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving them.
   */
  public static MyPresenter_Factory create(
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(
        responseSearchMapRelayProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Builds a presenter from already resolved instances, bypassing providers.
   */
  public static MyPresenter newMyPresenter(
      ResponseSearchMapRelay responseSearchMapRelay,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(responseSearchMapRelay, uiSchedulersTransformer);
  }
}
