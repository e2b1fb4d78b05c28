/*
 * Exposes ApplicationModule.providesSecretsSharedPreferences as a Dagger Factory, with get(),
 * provideInstance and the proxy method forming a straight delegation chain and create acting as
 * the static constructor. The module reference is the only state, and nothing is cached, so each
 * get() calls the module method again. A null return is rejected with a NullPointerException.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSecretsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSecretsSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(ApplicationModule module) {
    return proxyProvidesSecretsSharedPreferences(module);
  }

  public static ApplicationModule_ProvidesSecretsSharedPreferencesFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSecretsSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvidesSecretsSharedPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSecretsSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
