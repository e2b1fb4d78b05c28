/*
 * Builds LocalVehiclesListProvider instances for Dagger out of three javax.inject Providers. get
 * asks each provider for a value on each call and passes them to the constructor, so every call
 * builds a new instance. create builds the factory from providers, and
 * newLocalVehiclesListProvider skips the providers when the dependencies are already in hand.
 */
package com.raltafen.airportcarrental.service.db;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVehiclesListProvider_Factory implements Factory<LocalVehiclesListProvider> {
  private final Provider<VehicleQuoteDao> vehicleQuoteDaoProvider;
  private final Provider<VehicleQuoteToLocationDao> vehicleQuoteToLocationDaoProvider;
  private final Provider<Gson> gsonProvider;

  public LocalVehiclesListProvider_Factory(Provider<VehicleQuoteDao> vehicleQuoteDaoProvider, Provider<VehicleQuoteToLocationDao> vehicleQuoteToLocationDaoProvider, Provider<Gson> gsonProvider) {
    this.vehicleQuoteDaoProvider = vehicleQuoteDaoProvider;
    this.vehicleQuoteToLocationDaoProvider = vehicleQuoteToLocationDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalVehiclesListProvider get() {
    // Delegates to the static builder so that the instance path and the static path construct in
    // the same way.
    return provideInstance(vehicleQuoteDaoProvider, vehicleQuoteToLocationDaoProvider, gsonProvider);
  }

  public static LocalVehiclesListProvider provideInstance(Provider<VehicleQuoteDao> vehicleQuoteDaoProvider, Provider<VehicleQuoteToLocationDao> vehicleQuoteToLocationDaoProvider, Provider<Gson> gsonProvider) {
    // The providers are called in constructor-argument order: the quote DAO, then the link DAO,
    // then Gson.
    return new LocalVehiclesListProvider(vehicleQuoteDaoProvider.get(), vehicleQuoteToLocationDaoProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LocalVehiclesListProvider_Factory create(Provider<VehicleQuoteDao> vehicleQuoteDaoProvider, Provider<VehicleQuoteToLocationDao> vehicleQuoteToLocationDaoProvider, Provider<Gson> gsonProvider) {
    return new LocalVehiclesListProvider_Factory(vehicleQuoteDaoProvider, vehicleQuoteToLocationDaoProvider, gsonProvider);
  }

  /**
   * Builds directly from values that are already resolved, with no providers involved.
   */
  public static LocalVehiclesListProvider newLocalVehiclesListProvider(VehicleQuoteDao vehicleQuoteDao, VehicleQuoteToLocationDao vehicleQuoteToLocationDao, Gson gson) {
    return new LocalVehiclesListProvider(vehicleQuoteDao, vehicleQuoteToLocationDao, gson);
  }
}
