/*
 * Dagger factory for VehiclesListProvider. The provider needs no dependencies, so one shared
 * factory instance serves every caller and each get() builds a new provider.
 */
package com.raltafen.airportcarrental.service;

import dagger.internal.Factory;

public final class VehiclesListProvider_Factory implements Factory<VehiclesListProvider> {
  private static final VehiclesListProvider_Factory INSTANCE = new VehiclesListProvider_Factory();

  @Override
  public VehiclesListProvider get() {
    return provideInstance();
  }

  public static VehiclesListProvider provideInstance() {
    return new VehiclesListProvider();
  }

  public static VehiclesListProvider_Factory create() {
    return INSTANCE;
  }

  public static VehiclesListProvider newVehiclesListProvider() {
    return new VehiclesListProvider();
  }
}
