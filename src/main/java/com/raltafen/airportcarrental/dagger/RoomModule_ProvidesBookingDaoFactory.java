/*
 * Supplies BookingDao by passing the AppDatabase from a provider into a RoomModule. get() goes
 * through provideInstance, which fetches the database and calls proxyProvidesBookingDao. That
 * helper runs the module method and refuses null. The factory caches no DAO, so each get() asks
 * the provider and the module again.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.BookingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesBookingDaoFactory implements Factory<BookingDao> {
  /**
   * Holds providesBookingDao; the same module serves every call.
   */
  private final RoomModule module;

  /**
   * Looked up lazily on each request instead of during construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesBookingDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookingDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static BookingDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesBookingDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesBookingDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesBookingDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Returns the module's DAO or throws NullPointerException with the fixed message when it is
   * null.
   */
  public static BookingDao proxyProvidesBookingDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesBookingDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
