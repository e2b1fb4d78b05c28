/*
 * Builds the contact MyPresenter from providers of settings and UI schedulers. get() and
 * provideInstance construct a new presenter from fresh provider values on every call. create only
 * wraps the providers, and newMyPresenter takes ready values.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.SettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.settingsProvider = settingsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(settingsProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Each provider is asked once per presenter, in constructor argument order.
    return new MyPresenter(settingsProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<SettingsProvider> settingsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MyPresenter_Factory(settingsProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(SettingsProvider settingsProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    // For callers that already hold both dependencies.
    return new MyPresenter(settingsProvider, uiSchedulersTransformer);
  }
}
