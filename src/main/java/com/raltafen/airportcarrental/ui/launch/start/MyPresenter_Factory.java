/*
 * Builds MyPresenter instances from six providers. get and provideInstance pull one value from
 * each provider per call and pass them to the constructor in its parameter order. create wraps the
 * providers in a factory, and newMyPresenter builds directly from ready values. Every call
 * constructs a new presenter, and the factory keeps no instance.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.raltafen.airportcarrental.database.DatabasePreloader;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<DatabasePreloader> databasePreloaderProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<FCMTokenProvider> fcmTokenProvider;

  private final Provider<FRCProvider> frcProvider;

  /**
   * Argument order matches the presenter constructor. The settings, FCM and FRC fields share names
   * with the presenter's fields but hold providers, not services.
   */
  public MyPresenter_Factory(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<DatabasePreloader> databasePreloaderProvider,
      Provider<SettingsProvider> settingsProvider, Provider<FCMTokenProvider> fcmTokenProvider,
      Provider<FRCProvider> frcProvider) {
    this.accountProvider = accountProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.databasePreloaderProvider = databasePreloaderProvider;
    this.settingsProvider = settingsProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public MyPresenter get() {
    // Delegates to the static builder so both paths construct the presenter the same way.
    return provideInstance(accountProvider, uiSchedulersTransformerProvider, databasePreloaderProvider, settingsProvider, fcmTokenProvider, frcProvider);
  }

  public static MyPresenter provideInstance(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<DatabasePreloader> databasePreloaderProvider,
      Provider<SettingsProvider> settingsProvider, Provider<FCMTokenProvider> fcmTokenProvider,
      Provider<FRCProvider> frcProvider) {
    // Each provider's get runs once here, in constructor order: account, schedulers, preloader,
    // settings, FCM token, remote config.
    return new MyPresenter(accountProvider.get(), uiSchedulersTransformerProvider.get(), databasePreloaderProvider.get(), settingsProvider.get(), fcmTokenProvider.get(), frcProvider.get());
  }

  public static MyPresenter_Factory create(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<DatabasePreloader> databasePreloaderProvider,
      Provider<SettingsProvider> settingsProvider, Provider<FCMTokenProvider> fcmTokenProvider,
      Provider<FRCProvider> frcProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MyPresenter_Factory(accountProvider, uiSchedulersTransformerProvider, databasePreloaderProvider, settingsProvider, fcmTokenProvider, frcProvider);
  }

  public static MyPresenter newMyPresenter(AccountProvider accountProvider,
      UiSchedulersTransformer uiSchedulersTransformer, DatabasePreloader databasePreloader,
      SettingsProvider settingsProvider, FCMTokenProvider fcmTokenProvider,
      FRCProvider frcProvider) {
    // Skips the providers and uses already-resolved dependencies.
    return new MyPresenter(accountProvider, uiSchedulersTransformer, databasePreloader, settingsProvider, fcmTokenProvider, frcProvider);
  }
}
