/*
 * Sets a FilterFragment's vehiclesListProvider field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the
 * package-private field directly.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import com.raltafen.airportcarrental.service.VehiclesListProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<VehiclesListProvider> vehiclesListProvider;

  public FilterFragment_MembersInjector(Provider<VehiclesListProvider> vehiclesListProvider) {
    this.vehiclesListProvider = vehiclesListProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<VehiclesListProvider> vehiclesListProvider) {
    return new FilterFragment_MembersInjector(vehiclesListProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The provider is queried only when a fragment is injected, not when this injector is built.
    injectVehiclesListProvider(instance, vehiclesListProvider.get());
  }

  public static void injectVehiclesListProvider(
      FilterFragment instance, VehiclesListProvider vehiclesListProvider) {
    instance.vehiclesListProvider = vehiclesListProvider;
  }
}
