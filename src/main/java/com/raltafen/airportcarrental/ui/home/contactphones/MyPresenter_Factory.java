/*
 * Builds MyPresenter for Dagger. Each get() resolves both dependencies from their providers and
 * constructs a new presenter, and static helpers allow the same construction from providers or
 * from plain values.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.SettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.settingsProvider = settingsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(settingsProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Calls get() on both providers on every call, so scoping depends only on the providers'
   * bindings.
   */
  public static MyPresenter provideInstance(Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(settingsProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(settingsProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, with no providers involved.
   */
  public static MyPresenter newMyPresenter(SettingsProvider settingsProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(settingsProvider, uiSchedulersTransformer);
  }
}
