/*
 * Provides VehicleQuoteToLocationDao objects: the constructor stores a RoomModule and an
 * AppDatabase provider, get() forwards them to provideInstance, and that resolves the database and
 * calls providesVehicleQuoteToLocationDao through the static proxy. The result is null-checked,
 * and nothing is stored between calls.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesVehicleQuoteToLocationDaoFactory implements Factory<VehicleQuoteToLocationDao> {
  private final RoomModule module;

  /**
   * Fetched again on every request rather than captured once, so the database is resolved only
   * when needed.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesVehicleQuoteToLocationDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VehicleQuoteToLocationDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static VehicleQuoteToLocationDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesVehicleQuoteToLocationDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesVehicleQuoteToLocationDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesVehicleQuoteToLocationDaoFactory(module, appDatabaseProvider);
  }

  public static VehicleQuoteToLocationDao proxyProvidesVehicleQuoteToLocationDao(RoomModule instance,
      AppDatabase appDatabase) {
    // A null return from the module stops here as a NullPointerException carrying this message, so
    // injected fields never receive null.
    return Preconditions.checkNotNull(instance.providesVehicleQuoteToLocationDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
