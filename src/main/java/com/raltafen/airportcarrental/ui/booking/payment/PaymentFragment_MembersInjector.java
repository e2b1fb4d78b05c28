/*
 * Fills PaymentFragment's injected fields from one provider per dependency. injectMembers pulls a
 * value from each provider and assigns it: the base fragment's Gson field first, then the
 * presenter, image loader, event bus and analytics events. The static inject methods write the
 * fields directly, so those fields must stay non-private and in this package.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Serves the Gson field declared on BaseMvpFragment rather than one on PaymentFragment.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public PaymentFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new PaymentFragment_MembersInjector(
        gsonProvider,
        presenter_Provider,
        imageLoaderProvider,
        eventBusProvider,
        analyticsEventsProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The base class's field is set through its own injector's helper before this fragment's
    // fields are set.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectPresenter_(PaymentFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(PaymentFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(PaymentFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsEvents(
      PaymentFragment instance, AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
