/*
 * Supplies the nationality StringSharedProp from a PropertiesModule and a SharedPreferences
 * provider. A get() call runs provideInstance, which fetches the preferences and gives them to
 * proxyProvidesAppNationalityProp. That method calls the module and refuses a null result. The
 * factory stores no result, so every get() repeats both the provider lookup and the module call.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesAppNationalityPropFactory implements Factory<StringSharedProp> {
  /**
   * Source of providesAppNationalityProp; the same module backs every get().
   */
  private final PropertiesModule module;

  /**
   * Resolved per request rather than at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesAppNationalityPropFactory(PropertiesModule module,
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
    return proxyProvidesAppNationalityProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesAppNationalityPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesAppNationalityPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static entry that skips the provider; null from the module raises NullPointerException with
   * the fixed message.
   */
  public static StringSharedProp proxyProvidesAppNationalityProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesAppNationalityProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
