/*
 * Fills a VehiclesListFragment's injected fields from Dagger providers: first Gson through the
 * base fragment's injector, then the presenter and the adapter. injectMembers calls get() on every
 * provider each time it runs, so whether instances are shared between fragments depends on how
 * those providers are scoped.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<VehiclesListPresenter> presenter_Provider;

  private final Provider<VehiclesAdapter> vehiclesAdapterProvider;

  public VehiclesListFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<VehiclesListPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.vehiclesAdapterProvider = vehiclesAdapterProvider;
  }

  public static MembersInjector<VehiclesListFragment> create(Provider<Gson> gsonProvider,
      Provider<VehiclesListPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    return new VehiclesListFragment_MembersInjector(gsonProvider, presenter_Provider, vehiclesAdapterProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // The Gson field belongs to the base MVP fragment, so that class's injector sets it before the
    // fragment's own fields.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectVehiclesAdapter(instance, vehiclesAdapterProvider.get());
  }

  /**
   * These static setters write the fields directly, so presenter_ and vehiclesAdapter must stay
   * visible to this package.
   */
  public static void injectPresenter_(VehiclesListFragment instance,
      VehiclesListPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectVehiclesAdapter(VehiclesListFragment instance,
      VehiclesAdapter vehiclesAdapter) {
    instance.vehiclesAdapter = vehiclesAdapter;
  }
}
