/*
 * Fills LocationsFragment's injected fields from three providers. The Gson field, declared in the
 * base fragment, is set first, then the presenter, then the adapter.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call pulls one value from each provider.
 */
public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<LocationsAdapter> locationsAdapterProvider;

  public LocationsFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<LocationsAdapter> locationsAdapterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.locationsAdapterProvider = locationsAdapterProvider;
  }

  public static MembersInjector<LocationsFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<LocationsAdapter> locationsAdapterProvider) {
    return new LocationsFragment_MembersInjector(
        gsonProvider, presenter_Provider, locationsAdapterProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // The Gson field belongs to BaseMvpFragment, so it is set through that class's injector.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectLocationsAdapter(instance, locationsAdapterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so the fields in LocationsFragment cannot be
   * made private without breaking them.
   */
  public static void injectPresenter_(LocationsFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectLocationsAdapter(
      LocationsFragment instance, LocationsAdapter locationsAdapter) {
    instance.locationsAdapter = locationsAdapter;
  }
}
