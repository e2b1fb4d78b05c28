/*
 * Supplies the LongSharedProp for LastNewVersionPromted from a PropertiesModule and a
 * SharedPreferences provider. get() goes through provideInstance, which fetches the preferences
 * and hands them to proxyProvidesLastNewVersionPromtedProp. That helper calls the module method
 * and throws on null. With no cached instance, each get() calls the provider and module again, so
 * any sharing depends on how the provider and module behave.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.LongSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesLastNewVersionPromtedPropFactory implements Factory<LongSharedProp> {
  /**
   * Holds providesLastNewVersionPromtedProp; unchanged for the factory's lifetime.
   */
  private final PropertiesModule module;

  /**
   * Consulted lazily, on each request for the property.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesLastNewVersionPromtedPropFactory(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LongSharedProp get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static LongSharedProp provideInstance(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesLastNewVersionPromtedProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesLastNewVersionPromtedPropFactory create(
      PropertiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesLastNewVersionPromtedPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Callable without a provider when preferences are already at hand; null from the module yields
   * NullPointerException with the fixed message.
   */
  public static LongSharedProp proxyProvidesLastNewVersionPromtedProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesLastNewVersionPromtedProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
