/*
 * A Dagger Factory for SettingsProvider that holds one Provider per constructor dependency: the
 * API client, disk cache, AppSettings, TelephonyManager and Locale. get delegates to
 * provideInstance, which takes one value from each provider and constructs a new SettingsProvider
 * on every call. create wraps a set of providers in a new factory, and newSettingsProvider builds
 * directly from ready instances.
 */
package com.raltafen.airportcarrental.service;

import android.telephony.TelephonyManager;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class SettingsProvider_Factory implements Factory<SettingsProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Feeds the constructor's currentLocale, whose language becomes the default app language when
   * AppSettings is empty.
   */
  private final Provider<Locale> localeProvider;

  public SettingsProvider_Factory(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Locale> localeProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SettingsProvider get() {
    return provideInstance(
        carsApiClientProvider,
        diskCacheProvider,
        appSettingsProvider,
        telephonyManagerProvider,
        localeProvider);
  }

  public static SettingsProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Locale> localeProvider) {
    // Each construction calls get once on every provider. Whether the dependency instances are
    // shared between SettingsProviders depends on those providers.
    return new SettingsProvider(
        carsApiClientProvider.get(),
        diskCacheProvider.get(),
        appSettingsProvider.get(),
        telephonyManagerProvider.get(),
        localeProvider.get());
  }

  public static SettingsProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Locale> localeProvider) {
    return new SettingsProvider_Factory(
        carsApiClientProvider,
        diskCacheProvider,
        appSettingsProvider,
        telephonyManagerProvider,
        localeProvider);
  }

  /**
   * For callers that already hold all five dependencies; no provider is consulted.
   */
  public static SettingsProvider newSettingsProvider(
      CarsApiClient carsApiClient,
      DiskCache diskCache,
      AppSettings appSettings,
      TelephonyManager telephonyManager,
      Locale locale) {
    return new SettingsProvider(carsApiClient, diskCache, appSettings, telephonyManager, locale);
  }
}
