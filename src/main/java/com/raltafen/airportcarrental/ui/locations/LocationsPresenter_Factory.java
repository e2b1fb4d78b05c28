/*
 * Supplies LocationsPresenter instances for Dagger. get resolves each of the four providers, in
 * the constructor's order of recent, nearby, find and UI scheduler, and builds a new presenter
 * from them on every call. create only wraps the providers, and newLocationsPresenter builds a
 * presenter from objects the caller already has.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsPresenter_Factory implements Factory<LocationsPresenter> {
  /**
   * Each field holds a Provider, not the dependency itself, so nothing is resolved until get or
   * provideInstance runs.
   */
  private final Provider<RecentLocations> recentLocationsProvider;

  private final Provider<NearbyLocations> nearbyLocationsProvider;

  private final Provider<FindLocations> findLocationsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public LocationsPresenter_Factory(
      Provider<RecentLocations> recentLocationsProvider,
      Provider<NearbyLocations> nearbyLocationsProvider,
      Provider<FindLocations> findLocationsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.recentLocationsProvider = recentLocationsProvider;
    this.nearbyLocationsProvider = nearbyLocationsProvider;
    this.findLocationsProvider = findLocationsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public LocationsPresenter get() {
    return provideInstance(
        recentLocationsProvider,
        nearbyLocationsProvider,
        findLocationsProvider,
        uiSchedulersTransformerProvider);
  }

  /**
   * This is static, so a presenter can be built without a factory instance; every call pulls
   * values from the providers and returns a new presenter, and nothing is cached here.
   */
  public static LocationsPresenter provideInstance(
      Provider<RecentLocations> recentLocationsProvider,
      Provider<NearbyLocations> nearbyLocationsProvider,
      Provider<FindLocations> findLocationsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new LocationsPresenter(
        recentLocationsProvider.get(),
        nearbyLocationsProvider.get(),
        findLocationsProvider.get(),
        uiSchedulersTransformerProvider.get());
  }

  public static LocationsPresenter_Factory create(
      Provider<RecentLocations> recentLocationsProvider,
      Provider<NearbyLocations> nearbyLocationsProvider,
      Provider<FindLocations> findLocationsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new LocationsPresenter_Factory(
        recentLocationsProvider,
        nearbyLocationsProvider,
        findLocationsProvider,
        uiSchedulersTransformerProvider);
  }

  /**
   * Skips the providers entirely; the arguments go to the constructor in the same order.
   */
  public static LocationsPresenter newLocationsPresenter(
      RecentLocations recentLocationsProvider,
      NearbyLocations nearbyLocationsProvider,
      FindLocations findLocationsProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new LocationsPresenter(
        recentLocationsProvider,
        nearbyLocationsProvider,
        findLocationsProvider,
        uiSchedulersTransformer);
  }
}
