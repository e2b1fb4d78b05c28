/*
 * Wraps RoomModule.providesVehicleQuoteDao as a Factory: the module and an AppDatabase provider
 * are fixed at construction, and each get() resolves the database and passes it to the module,
 * then null-checks the returned VehicleQuoteDao. No instance is reused between calls.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesVehicleQuoteDaoFactory implements Factory<VehicleQuoteDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesVehicleQuoteDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VehicleQuoteDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static VehicleQuoteDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The static form lets code that holds only the module and provider produce a DAO without an
    // instance of this class.
    return proxyProvidesVehicleQuoteDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesVehicleQuoteDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesVehicleQuoteDaoFactory(module, appDatabaseProvider);
  }

  public static VehicleQuoteDao proxyProvidesVehicleQuoteDao(RoomModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesVehicleQuoteDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
