/*
 * Fills the injectable fields of DetailsFragment. injectMembers resolves each of its five
 * providers once per call and hands the values to static setters; the Gson value goes through the
 * base fragment's injector. The setters assign the fields directly, so those fields must be
 * visible within this package. Each setter can also be called on its own to set a single field.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Map<String, String>> countriesISOProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public DetailsFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Map<String, String>> countriesISOProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.gsonProvider = gsonProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.countriesISOProvider = countriesISOProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Creates the injector without resolving any provider; values are taken only when injectMembers
   * runs.
   */
  public static MembersInjector<DetailsFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Map<String, String>> countriesISOProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new DetailsFragment_MembersInjector(
        gsonProvider, presenterProvider, imageLoaderProvider, countriesISOProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Each call pulls values from the providers again, so injecting twice can replace fields with
    // new objects when a provider is not scoped.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCountriesISO(instance, countriesISOProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Assigns the presenter_ field as given, with no null check.
   */
  public static void injectPresenter_(DetailsFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

    public static void injectImageLoader(DetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCountriesISO(DetailsFragment instance, Map<String, String> countriesISO){
        instance.countriesISO = countriesISO;
    }

    public static void injectAnalyticsEvents(DetailsFragment instance, AnalyticsEvents analyticsEvents){
        instance.analyticsEvents = analyticsEvents;
    }
}
