/*
 * Fills CancelActivity's four injected fields from providers. injectMembers calls get on each
 * provider once, in a fixed order (presenter, image loader, event bus, service request list), and
 * hands each value to a static setter. Each setter assigns the field directly, which requires
 * those fields to be non-private. The static create method and setters let the same assignments be
 * made from outside an instance.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelActivity_MembersInjector implements MembersInjector<CancelActivity> {
  // Whether a provider returns a new or a shared object depends on its binding; injectMembers asks
  // each one once per call.
  private final Provider<CancelPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<List<String>> currentServiceRequestsProvider;

  public CancelActivity_MembersInjector(Provider<CancelPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentServiceRequestsProvider = currentServiceRequestsProvider;
  }

  public static MembersInjector<CancelActivity> create(
      Provider<CancelPresenter> presenter_Provider, Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider, Provider<List<String>> currentServiceRequestsProvider) {
    return new CancelActivity_MembersInjector(presenter_Provider, imageLoaderProvider, eventBusProvider, currentServiceRequestsProvider);
  }

  @Override
  public void injectMembers(CancelActivity instance) {
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCurrentServiceRequests(instance, currentServiceRequestsProvider.get());
  }

  public static void injectPresenter_(CancelActivity instance, CancelPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(CancelActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(CancelActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCurrentServiceRequests(CancelActivity instance,
      List<String> currentServiceRequests) {
    instance.currentServiceRequests = currentServiceRequests;
  }
}
