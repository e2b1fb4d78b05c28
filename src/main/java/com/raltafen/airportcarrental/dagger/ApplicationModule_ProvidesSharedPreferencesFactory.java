/*
 * Wraps ApplicationModule.providesSharedPreferences as a Factory of SharedPreferences, reaching
 * the module through get(), provideInstance and proxyProvidesSharedPreferences in that order, with
 * create as a static shortcut for the constructor. Nothing here is cached, so reusing one
 * SharedPreferences instance depends on the module method or on a scoped binding around this
 * factory. A null result raises NullPointerException.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(ApplicationModule module) {
    return proxyProvidesSharedPreferences(module);
  }

  public static ApplicationModule_ProvidesSharedPreferencesFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
