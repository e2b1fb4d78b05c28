/*
 * Supplies the recent-coordinates StringSharedProp from a PropertiesModule and a SharedPreferences
 * provider. get() runs provideInstance, which fetches the preferences and passes them to
 * proxyProvidesRecentCoordsProp. That helper calls the module and refuses a null return. The
 * factory holds no instance, so repeated get() calls repeat the provider lookup and the module
 * call.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesRecentCoordsPropFactory implements Factory<StringSharedProp> {
  /**
   * Module whose providesRecentCoordsProp creates the value; reused for each call.
   */
  private final PropertiesModule module;

  /**
   * Looked up on demand during get(), not when the factory is created.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesRecentCoordsPropFactory(PropertiesModule module,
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
    return proxyProvidesRecentCoordsProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesRecentCoordsPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesRecentCoordsPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Null from the module raises NullPointerException with the fixed message, so consumers can
   * assume a non-null property.
   */
  public static StringSharedProp proxyProvidesRecentCoordsProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesRecentCoordsProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
