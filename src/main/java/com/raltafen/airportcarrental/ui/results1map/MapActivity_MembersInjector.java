/*
 * Fills MapActivity's @Inject fields. injectMembers draws one instance from each provider and
 * assigns presenter_, fragmentInjector and analyticsEvents in that order. The static inject
 * methods write the fields directly from another class, so those fields can't be private.
 * Injection must finish before the activity reads any of them; for example, createPresenter
 * returns presenter_.
 */
package com.raltafen.airportcarrental.ui.results1map;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.analytics.AnalyticsEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenter> presenter_Provider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public MapActivity_MembersInjector(Provider<MapPresenter> presenter_Provider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.presenter_Provider = presenter_Provider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Only stores the providers; they are queried on each injectMembers call, not here.
   */
  public static MembersInjector<MapActivity> create(Provider<MapPresenter> presenter_Provider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new MapActivity_MembersInjector(presenter_Provider, fragmentInjectorProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectPresenter_(instance, presenter_Provider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectPresenter_(MapActivity instance, MapPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectFragmentInjector(MapActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAnalyticsEvents(MapActivity instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
