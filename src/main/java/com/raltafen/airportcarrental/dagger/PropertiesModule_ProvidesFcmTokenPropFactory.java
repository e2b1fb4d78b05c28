/*
 * Supplies the FCM-token StringSharedProp by joining a PropertiesModule with a SharedPreferences
 * provider. get() passes through provideInstance, which obtains the preferences and calls
 * proxyProvidesFcmTokenProp. That helper asks the module for the property and rejects null.
 * Because the factory holds no result, every get() yields a freshly provided value built from the
 * current provider output.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesFcmTokenPropFactory implements Factory<StringSharedProp> {
  /**
   * Module that owns providesFcmTokenProp; reused across calls.
   */
  private final PropertiesModule module;

  /**
   * Read once per get(), never while the factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesFcmTokenPropFactory(PropertiesModule module,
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
    return proxyProvidesFcmTokenProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesFcmTokenPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesFcmTokenPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Wraps the module call so a null return becomes a NullPointerException with the fixed message.
   */
  public static StringSharedProp proxyProvidesFcmTokenProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesFcmTokenProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
