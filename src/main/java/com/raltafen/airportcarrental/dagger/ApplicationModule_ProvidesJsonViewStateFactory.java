/*
 * Dagger factory for JsonViewState. Each get() fetches the DiskCache from its provider, which may
 * be the LRU-backed cache or the null fallback, and wraps it in a new JsonViewState through the
 * module. The result is checked for null before it is returned.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.base.viewstate.JsonViewState;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesJsonViewStateFactory
    implements Factory<JsonViewState> {
  private final ApplicationModule module;

  private final Provider<DiskCache> diskCacheProvider;

  public ApplicationModule_ProvidesJsonViewStateFactory(
      ApplicationModule module, Provider<DiskCache> diskCacheProvider) {
    this.module = module;
    this.diskCacheProvider = diskCacheProvider;
  }

  /**
   * Builds a new JsonViewState on every call; only the DiskCache behind it may be shared,
   * depending on how its provider is scoped.
   */
  @Override
  public JsonViewState get() {
    return provideInstance(module, diskCacheProvider);
  }

  public static JsonViewState provideInstance(
      ApplicationModule module, Provider<DiskCache> diskCacheProvider) {
    return proxyProvidesJsonViewState(module, diskCacheProvider.get());
  }

  public static ApplicationModule_ProvidesJsonViewStateFactory create(
      ApplicationModule module, Provider<DiskCache> diskCacheProvider) {
    return new ApplicationModule_ProvidesJsonViewStateFactory(module, diskCacheProvider);
  }

  /**
   * The static entry point used by provideInstance; it rejects a null module result with a
   * NullPointerException.
   */
  public static JsonViewState proxyProvidesJsonViewState(
      ApplicationModule instance, DiskCache diskCache) {
    return Preconditions.checkNotNull(
        instance.providesJsonViewState(diskCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
