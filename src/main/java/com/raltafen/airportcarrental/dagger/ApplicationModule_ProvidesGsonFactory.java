/*
 * Passes the module's Gson to Dagger: get() gives its module to provideInstance, which goes
 * through proxyProvidesGson, so every path ends at the same null check.
 */
package com.raltafen.airportcarrental.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from ApplicationModule.providesGson. Each get() asks the module again; the
 * component wraps this factory in DoubleCheck.
 */
public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ApplicationModule module) {
    return proxyProvidesGson(module);
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  /**
   * Calls providesGson on the given module and throws NullPointerException with the message below
   * if the module returns null.
   */
  public static Gson proxyProvidesGson(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
