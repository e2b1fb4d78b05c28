/*
 * Fills the dependency fields of a SearchFragment from one provider per dependency. injectMembers
 * calls each provider's get once and writes the result straight into the fragment's field through
 * the static inject methods, setting the base fragment's Gson first. Providers are stored without
 * being called, so values are fetched only when a fragment is injected.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.ScreenMetrics;

import dagger.MembersInjector;

import java.util.Date;
import java.util.Map;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  private final Provider<Pair<Date, Date>> datesRangeProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Map<String, String>> countriesISOProvider;

  private final Provider<ScreenMetrics> screenMetricsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public SearchFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<SearchPresenter> searchPresenterProvider,
      Provider<Pair<Date, Date>> datesRangeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Map<String, String>> countriesISOProvider,
      Provider<ScreenMetrics> screenMetricsProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.datesRangeProvider = datesRangeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.countriesISOProvider = countriesISOProvider;
    this.screenMetricsProvider = screenMetricsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<Gson> gsonProvider, Provider<SearchPresenter> searchPresenterProvider,
      Provider<Pair<Date, Date>> datesRangeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Map<String, String>> countriesISOProvider,
      Provider<ScreenMetrics> screenMetricsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SearchFragment_MembersInjector(gsonProvider, searchPresenterProvider, datesRangeProvider, dateTimeFormatterProvider, countriesISOProvider, screenMetricsProvider, imageLoaderProvider);
  }

  /**
   * Order is fixed: the base-class Gson first, then the fragment's own fields; if a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectDatesRange(instance, datesRangeProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectCountriesISO(instance, countriesISOProvider.get());
    injectScreenMetrics(instance, screenMetricsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the field must be reachable from this
   * package; it can also be called on its own.
   */
  public static void injectSearchPresenter(
      SearchFragment instance, SearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  public static void injectDatesRange(SearchFragment instance, Pair<Date, Date> datesRange) {
    instance.datesRange = datesRange;
  }

  public static void injectDateTimeFormatter(
      SearchFragment instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectCountriesISO(
      SearchFragment instance, Map<String, String> countriesISO) {
    instance.countriesISO = countriesISO;
  }

  public static void injectScreenMetrics(SearchFragment instance, ScreenMetrics screenMetrics) {
    instance.screenMetrics = screenMetrics;
  }

  public static void injectImageLoader(SearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
