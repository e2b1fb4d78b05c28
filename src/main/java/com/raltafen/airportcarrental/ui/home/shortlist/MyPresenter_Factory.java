/*
 * Builds MyPresenter instances for dependency injection from three Providers, one for each
 * constructor argument. get() and the static provideInstance resolve every provider at build time,
 * so each call returns a new presenter. create wraps the providers in a factory, and
 * newMyPresenter takes dependencies that are already resolved.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<ShortlistService> shortlistServiceProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.accountSettingsProvider = accountSettingsProvider;
    this.shortlistServiceProvider = shortlistServiceProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // No caching: each call resolves the providers again and returns a separate presenter.
    return provideInstance(
        accountSettingsProvider, shortlistServiceProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Each provider is queried once, in constructor-argument order.
    return new MyPresenter(
        accountSettingsProvider.get(),
        shortlistServiceProvider.get(),
        uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<AccountSettings> accountSettingsProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(
        accountSettingsProvider, shortlistServiceProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(
      AccountSettings accountSettings,
      ShortlistService shortlistService,
      UiSchedulersTransformer uiSchedulersTransformer) {
    // Skips the providers, for callers that already hold the three dependencies.
    return new MyPresenter(accountSettings, shortlistService, uiSchedulersTransformer);
  }
}
