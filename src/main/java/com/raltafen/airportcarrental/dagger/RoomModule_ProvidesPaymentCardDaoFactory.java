/*
 * Supplies PaymentCardDao by handing the AppDatabase from a provider to a RoomModule. get() calls
 * provideInstance, which resolves the database and forwards it to proxyProvidesPaymentCardDao.
 * That helper calls the module and throws on a null DAO. Because no result is stored here, every
 * get() repeats the provider lookup and the module call.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPaymentCardDaoFactory implements Factory<PaymentCardDao> {
  /**
   * Module that owns providesPaymentCardDao; fixed for the factory's lifetime.
   */
  private final RoomModule module;

  /**
   * Resolved only when a DAO is requested, so creating the factory opens no database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPaymentCardDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentCardDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static PaymentCardDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesPaymentCardDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPaymentCardDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPaymentCardDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly with an existing database; a null from the module becomes NullPointerException
   * with the fixed message.
   */
  public static PaymentCardDao proxyProvidesPaymentCardDao(RoomModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesPaymentCardDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
