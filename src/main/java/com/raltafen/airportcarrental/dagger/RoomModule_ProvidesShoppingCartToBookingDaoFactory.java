/*
 * Bridges RoomModule's providesShoppingCartToBookingDao into the injection graph. The factory
 * holds the module and an AppDatabase provider; get() forwards both to provideInstance, which
 * resolves the database and calls the module through proxyProvidesShoppingCartToBookingDao, where
 * the result is null-checked.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesShoppingCartToBookingDaoFactory implements Factory<ShoppingCartToBookingDao> {
  private final RoomModule module;

  /**
   * Kept as a Provider rather than an AppDatabase, so the database is looked up only when a DAO is
   * requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesShoppingCartToBookingDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShoppingCartToBookingDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static ShoppingCartToBookingDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesShoppingCartToBookingDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesShoppingCartToBookingDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesShoppingCartToBookingDaoFactory(module, appDatabaseProvider);
  }

  public static ShoppingCartToBookingDao proxyProvidesShoppingCartToBookingDao(RoomModule instance,
      AppDatabase appDatabase) {
    // Static, so callers holding a module and an already resolved AppDatabase can skip the
    // provider; a null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesShoppingCartToBookingDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
