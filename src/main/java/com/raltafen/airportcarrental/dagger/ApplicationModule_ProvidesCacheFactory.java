/*
 * Dagger factory that builds the DiskCache from ApplicationModule. Each get() pulls a Gson and a
 * Context from their providers, hands them to the module's providesCache and rejects a null
 * result. The factory keeps no instance of its own.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCacheFactory
    implements Factory<DiskCache> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesCacheFactory(
      ApplicationModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the dependencies again on every call, so providers that are not scoped would be
   * invoked each time.
   */
  @Override
  public DiskCache get() {
    return provideInstance(module, gsonProvider, contextProvider);
  }

  public static DiskCache provideInstance(
      ApplicationModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return proxyProvidesCache(module, gsonProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvidesCacheFactory create(
      ApplicationModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesCacheFactory(module, gsonProvider, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null; providesCache always returns either the LRU-based cache or DiskCacheNull.
   */
  public static DiskCache proxyProvidesCache(
      ApplicationModule instance, Gson gson, Context context) {
    return Preconditions.checkNotNull(
        instance.providesCache(gson, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
