/*
 * Supplies AccountDao by asking a RoomModule to extract it from the AppDatabase obtained through a
 * provider. get() routes through provideInstance, which resolves the database and calls
 * proxyProvidesAccountDao. That helper invokes the module and rejects a null DAO. Each get()
 * repeats the lookup and module call, while reuse of the database itself depends on that provider.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAccountDaoFactory implements Factory<AccountDao> {
  /**
   * Module whose providesAccountDao pulls the DAO from the database.
   */
  private final RoomModule module;

  /**
   * Queried per get(), so the database is not opened when the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAccountDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static AccountDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesAccountDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesAccountDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesAccountDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null DAO from the module throws NullPointerException with the fixed message.
   */
  public static AccountDao proxyProvidesAccountDao(RoomModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesAccountDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
