/*
 * Supplies a SearchDao to the injection graph: get() hands the stored RoomModule and AppDatabase
 * provider to provideInstance, which fetches the database and passes it to the module's
 * providesSearchDao through proxyProvidesSearchDao. Nothing is cached here, so every get() repeats
 * the whole chain.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSearchDaoFactory implements Factory<SearchDao> {
  private final RoomModule module;

  /**
   * Held as a Provider and queried on each provideInstance call, so the database is fetched only
   * when a DAO is requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSearchDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static SearchDao provideInstance(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesSearchDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSearchDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSearchDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException carrying the message
   * below, instead of reaching injected code.
   */
  public static SearchDao proxyProvidesSearchDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesSearchDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
