/*
 * Hands out ShortlistDao objects: get() delegates to provideInstance, which pulls an AppDatabase
 * from the provider and lets RoomModule.providesShortlistDao build the DAO from it. The factory
 * only stores its two inputs, so each request runs the module method anew.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.ShortlistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesShortlistDaoFactory implements Factory<ShortlistDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesShortlistDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShortlistDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static ShortlistDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The provider is read at call time, not in the constructor, so building the factory never
    // touches the database.
    return proxyProvidesShortlistDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesShortlistDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesShortlistDaoFactory(module, appDatabaseProvider);
  }

  public static ShortlistDao proxyProvidesShortlistDao(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesShortlistDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
