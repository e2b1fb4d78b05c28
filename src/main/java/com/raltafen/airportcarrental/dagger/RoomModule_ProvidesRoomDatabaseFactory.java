/*
 * Builds AppDatabase for Dagger from two inputs, the RoomModule and a Context provider. get()
 * reads a Context from the provider at that moment and passes both to proxyProvidesRoomDatabase,
 * which calls the module and rejects a null database.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from RoomModule.providesRoomDatabase, taking the Context from the provider.
 * Each get() builds a database again; the component wraps this factory in DoubleCheck.
 */
public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  /**
   * Only stored by the constructor and queried when get() runs, so making the factory asks for no
   * Context.
   */
  private final Provider<Context> contextProvider;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(RoomModule module,
      Provider<Context> contextProvider) {
    // Each call asks contextProvider for a Context before building, so building a database also
    // triggers providing its Context.
    return proxyProvidesRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly, with no provider; a null database from the module throws
   * NullPointerException with the message below.
   */
  public static AppDatabase proxyProvidesRoomDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
