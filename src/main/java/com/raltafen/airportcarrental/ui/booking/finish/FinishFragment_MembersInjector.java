/*
 * Fills the @Inject fields of a FinishFragment from four providers. injectMembers first passes the
 * Gson to the base fragment's injector. It then sets the presenter, image loader and analytics
 * fields through static setters that assign the package-visible fields directly. Each injection
 * calls get on every provider.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishFragment_MembersInjector implements MembersInjector<FinishFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public FinishFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<FinishFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new FinishFragment_MembersInjector(gsonProvider, presenter_Provider, imageLoaderProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(FinishFragment instance) {
    // Base-class members go first, then this class's own in declaration order.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Static so a single field can be set on its own; this only compiles while presenter_ is not
   * private.
   */
  public static void injectPresenter_(FinishFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(FinishFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsEvents(FinishFragment instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
