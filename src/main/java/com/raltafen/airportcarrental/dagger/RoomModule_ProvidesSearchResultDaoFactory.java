/*
 * Produces SearchResultDao instances by asking the held RoomModule to derive one from an
 * AppDatabase. get() and the static provideInstance share one path, so code holding only the
 * module and a provider can obtain the DAO without building a factory; create() is the usual way
 * to build one.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.SearchResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSearchResultDaoFactory implements Factory<SearchResultDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSearchResultDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchResultDao get() {
    // Each call fetches the AppDatabase from the provider and calls the module again; this class
    // keeps no result.
    return provideInstance(module, appDatabaseProvider);
  }

  public static SearchResultDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesSearchResultDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSearchResultDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSearchResultDaoFactory(module, appDatabaseProvider);
  }

  public static SearchResultDao proxyProvidesSearchResultDao(RoomModule instance,
      AppDatabase appDatabase) {
    // Rejects a null result with a NullPointerException, since the module method is not declared
    // @Nullable.
    return Preconditions.checkNotNull(instance.providesSearchResultDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
