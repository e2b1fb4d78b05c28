/*
 * Creates LastSearchProvider objects for Dagger. It holds four providers and resolves them only
 * when get() is called. The last-search property, Gson, the date-range pair and AppSettings are
 * fetched in constructor order, so each call builds a new LastSearchProvider. The static
 * newLastSearchProvider skips the providers for callers that already hold the values.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class LastSearchProvider_Factory implements Factory<LastSearchProvider> {
  /**
   * Is meant to supply the property named last_search_prop at the injection point.
   */
  private final Provider<StringSharedProp> lastSearchPropProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the pair whose first date LastSearchProvider checks a stored search against. It is
   * asked again on each get(), so each new instance gets whatever pair the provider returns at
   * that time.
   */
  private final Provider<Pair<Date, Date>> datesRangeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public LastSearchProvider_Factory(
      Provider<StringSharedProp> lastSearchPropProvider,
      Provider<Gson> gsonProvider,
      Provider<Pair<Date, Date>> datesRangeProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.lastSearchPropProvider = lastSearchPropProvider;
    this.gsonProvider = gsonProvider;
    this.datesRangeProvider = datesRangeProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LastSearchProvider get() {
    return provideInstance(
        lastSearchPropProvider, gsonProvider, datesRangeProvider, appSettingsProvider);
  }

  public static LastSearchProvider provideInstance(
      Provider<StringSharedProp> lastSearchPropProvider,
      Provider<Gson> gsonProvider,
      Provider<Pair<Date, Date>> datesRangeProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new LastSearchProvider(
        lastSearchPropProvider.get(),
        gsonProvider.get(),
        datesRangeProvider.get(),
        appSettingsProvider.get());
  }

  public static LastSearchProvider_Factory create(
      Provider<StringSharedProp> lastSearchPropProvider,
      Provider<Gson> gsonProvider,
      Provider<Pair<Date, Date>> datesRangeProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new LastSearchProvider_Factory(
        lastSearchPropProvider, gsonProvider, datesRangeProvider, appSettingsProvider);
  }

  public static LastSearchProvider newLastSearchProvider(
      StringSharedProp lastSearchProp,
      Gson gson,
      Pair<Date, Date> datesRange,
      AppSettings appSettings) {
    return new LastSearchProvider(lastSearchProp, gson, datesRange, appSettings);
  }
}
