/*
 * Supplies the last-search StringSharedProp by feeding a SharedPreferences provider into a
 * PropertiesModule. get() calls provideInstance, which resolves the preferences and passes them to
 * proxyProvidesLastSearchProp. That helper runs the module method and rejects null. No result is
 * stored, so every get() goes back to the provider and the module.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesLastSearchPropFactory implements Factory<StringSharedProp> {
  /**
   * Module providing providesLastSearchProp; the same module serves every call.
   */
  private final PropertiesModule module;

  /**
   * Only asked for preferences when a value is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesLastSearchPropFactory(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringSharedProp get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static StringSharedProp provideInstance(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesLastSearchProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesLastSearchPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesLastSearchPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Guards the module call: a null result throws NullPointerException with the fixed message
   * rather than returning null.
   */
  public static StringSharedProp proxyProvidesLastSearchProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesLastSearchProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
