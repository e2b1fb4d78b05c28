/*
 * Fills the injectable fields of a ChangeVehiclesFragment from three providers: the Gson instance
 * its base class declares, the presenter and the list adapter. injectMembers sets Gson through the
 * base class's injector first and then sets this class's two fields. Each field is set by a static
 * method that assigns it directly, which the package-private fields allow.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeVehiclesFragment_MembersInjector implements MembersInjector<ChangeVehiclesFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<VehiclesAdapter> vehiclesAdapterProvider;

  public ChangeVehiclesFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.vehiclesAdapterProvider = vehiclesAdapterProvider;
  }

  public static MembersInjector<ChangeVehiclesFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    return new ChangeVehiclesFragment_MembersInjector(gsonProvider, presenter_Provider, vehiclesAdapterProvider);
  }

  @Override
  public void injectMembers(ChangeVehiclesFragment instance) {
    // Takes a value from each provider on every injection, so the fragment gets whatever scope the
    // provider binding gives.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectVehiclesAdapter(instance, vehiclesAdapterProvider.get());
  }

  public static void injectPresenter_(ChangeVehiclesFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectVehiclesAdapter(ChangeVehiclesFragment instance,
      VehiclesAdapter vehiclesAdapter) {
    instance.vehiclesAdapter = vehiclesAdapter;
  }
}
