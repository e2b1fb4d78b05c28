/*
 * Dagger members injector for ExtraPolicyFragment. injectMembers resolves each provider once per
 * call and assigns the results in a fixed order: BaseMvpFragment's Gson field first, through that
 * class's own injector, then presenter_, imageLoader and analyticsEvents. The static inject
 * methods write the fields directly, which works only because those fields are not private.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraPolicyFragment_MembersInjector implements MembersInjector<ExtraPolicyFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ExtraPolicyFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public static MembersInjector<ExtraPolicyFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ExtraPolicyFragment_MembersInjector(
        gsonProvider,
        presenter_Provider,
        imageLoaderProvider,
        analyticsEventsProvider);
  }

  /**
   * Provider results are not cached here, so each injection gets whatever its provider returns at
   * that moment, for example a new presenter.
   */
  @Override
  public void injectMembers(ExtraPolicyFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * The fragment's createPresenter later returns the value assigned here.
   */
  public static void injectPresenter_(ExtraPolicyFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(ExtraPolicyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsEvents(ExtraPolicyFragment instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
