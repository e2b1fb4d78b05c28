/*
 * Builds MyPresenter for dependency injection from four Providers, one per constructor argument,
 * including the map bound under the name countriesISO. get and provideInstance resolve the
 * providers at call time and construct a fresh presenter. create and newMyPresenter offer the same
 * construction, from providers or from values already in hand.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.SettingsProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Map<String, String>> countriesISOProvider;

  public MyPresenter_Factory(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Map<String, String>> countriesISOProvider) {
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.countriesISOProvider = countriesISOProvider;
  }

  @Override
  public MyPresenter get() {
    // Delegates to provideInstance, so each get yields a new MyPresenter rather than a shared one.
    return provideInstance(
        uiSchedulersTransformerProvider,
        appSettingsProvider,
        settingsProvider,
        countriesISOProvider);
  }

  public static MyPresenter provideInstance(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Map<String, String>> countriesISOProvider) {
    // Each provider is asked once per call, in the order of the constructor's arguments.
    return new MyPresenter(
        uiSchedulersTransformerProvider.get(),
        appSettingsProvider.get(),
        settingsProvider.get(),
        countriesISOProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get is called.
   */
  public static MyPresenter_Factory create(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Map<String, String>> countriesISOProvider) {
    return new MyPresenter_Factory(
        uiSchedulersTransformerProvider,
        appSettingsProvider,
        settingsProvider,
        countriesISOProvider);
  }

  /**
   * Constructs from ready values, for callers that resolve the dependencies themselves.
   */
  public static MyPresenter newMyPresenter(
      UiSchedulersTransformer uiSchedulersTransformer,
      AppSettings appSettings,
      SettingsProvider settingsProvider,
      Map<String, String> countriesISO) {
    return new MyPresenter(uiSchedulersTransformer, appSettings, settingsProvider, countriesISO);
  }
}
