/*
 * Supplies DatabasePreloader objects for injection from an AppDatabase provider. get() and
 * provideInstance query the provider on every call and build a new preloader each time; create
 * wraps a provider into a factory, and newDatabasePreloader takes the database directly.
 */
package com.raltafen.airportcarrental.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabasePreloader_Factory implements Factory<DatabasePreloader> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabasePreloader_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabasePreloader get() {
    return provideInstance(appDatabaseProvider);
  }

  public static DatabasePreloader provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabasePreloader(appDatabaseProvider.get());
  }

  public static DatabasePreloader_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabasePreloader_Factory(appDatabaseProvider);
  }

  public static DatabasePreloader newDatabasePreloader(AppDatabase appDatabase) {
    return new DatabasePreloader(appDatabase);
  }
}
