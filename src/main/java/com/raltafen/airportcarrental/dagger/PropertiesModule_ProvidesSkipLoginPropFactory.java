/*
 * Supplies the skip-login StringSharedProp from a PropertiesModule and a SharedPreferences
 * provider. get() calls provideInstance, which resolves the preferences and forwards them to
 * proxyProvidesSkipLoginProp. That helper calls the module and rejects null. No value is retained,
 * so every get() repeats both steps with the provider's current output.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesSkipLoginPropFactory implements Factory<StringSharedProp> {
  /**
   * Module owning providesSkipLoginProp; kept unchanged across calls.
   */
  private final PropertiesModule module;

  /**
   * Resolved on each request rather than up front.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesSkipLoginPropFactory(PropertiesModule module,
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
    return proxyProvidesSkipLoginProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesSkipLoginPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesSkipLoginPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module yields null, so get() only
   * ever returns a value.
   */
  public static StringSharedProp proxyProvidesSkipLoginProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesSkipLoginProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
