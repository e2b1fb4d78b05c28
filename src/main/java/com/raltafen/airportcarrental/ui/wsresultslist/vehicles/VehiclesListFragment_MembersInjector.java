/*
 * Fills the injectable fields of a VehiclesListFragment from three Dagger providers: the Gson
 * field through the base fragment's injector, then the presenter and the vehicles adapter by
 * direct assignment.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<VehiclesAdapter> vehiclesAdapterProvider;

  public VehiclesListFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.vehiclesAdapterProvider = vehiclesAdapterProvider;
  }

  public static MembersInjector<VehiclesListFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    return new VehiclesListFragment_MembersInjector(gsonProvider, presenter_Provider, vehiclesAdapterProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // get() is called on every provider for each injection, so whether fragments share an instance
    // depends on how each provider is scoped.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectVehiclesAdapter(instance, vehiclesAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter_ must stay visible to this package. The static form
   * lets one field be set without the other two.
   */
  public static void injectPresenter_(VehiclesListFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectVehiclesAdapter(VehiclesListFragment instance,
      VehiclesAdapter vehiclesAdapter) {
    instance.vehiclesAdapter = vehiclesAdapter;
  }
}
