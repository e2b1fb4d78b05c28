/*
 * Fills LocationsActivity's two injected fields from Dagger providers: injectMembers calls get on
 * the presenter provider and then on the GPS provider and stores each result. The static inject
 * methods assign the fields directly, which works because those fields are package-private and
 * this class is in the same package.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.service.GpsLocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsActivity_MembersInjector implements MembersInjector<LocationsActivity> {
  private final Provider<LocationsPresenter> locationsPresenterProvider;

  private final Provider<GpsLocationProvider> gpsLocationProvider;

  public LocationsActivity_MembersInjector(
      Provider<LocationsPresenter> locationsPresenterProvider,
      Provider<GpsLocationProvider> gpsLocationProvider) {
    this.locationsPresenterProvider = locationsPresenterProvider;
    this.gpsLocationProvider = gpsLocationProvider;
  }

  public static MembersInjector<LocationsActivity> create(
      Provider<LocationsPresenter> locationsPresenterProvider,
      Provider<GpsLocationProvider> gpsLocationProvider) {
    return new LocationsActivity_MembersInjector(locationsPresenterProvider, gpsLocationProvider);
  }

  /**
   * Each call asks both providers again; whether that yields new or shared objects depends on how
   * the providers are scoped.
   */
  @Override
  public void injectMembers(LocationsActivity instance) {
    injectLocationsPresenter(instance, locationsPresenterProvider.get());
    injectGpsLocationProvider(instance, gpsLocationProvider.get());
  }

  public static void injectLocationsPresenter(
      LocationsActivity instance, LocationsPresenter locationsPresenter) {
    instance.locationsPresenter = locationsPresenter;
  }

  public static void injectGpsLocationProvider(
      LocationsActivity instance, GpsLocationProvider gpsLocationProvider) {
    instance.gpsLocationProvider = gpsLocationProvider;
  }
}
