/*
 * Supplies the location-service BooleanSharedProp by combining a PropertiesModule with a
 * SharedPreferences provider. get() delegates to provideInstance, which resolves the preferences
 * and forwards them to proxyProvidesAppLocationServiceProp. That helper invokes the module method
 * and turns a null result into an exception. No instance is kept, so repeated get() calls build
 * the property again from whatever the provider returns at that moment.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.BooleanSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesAppLocationServicePropFactory implements Factory<BooleanSharedProp> {
  /**
   * Holds providesAppLocationServiceProp; kept for the life of this factory.
   */
  private final PropertiesModule module;

  /**
   * Not read until a value is requested, so creating the factory does not touch preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesAppLocationServicePropFactory(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanSharedProp get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static BooleanSharedProp provideInstance(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesAppLocationServiceProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesAppLocationServicePropFactory create(
      PropertiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesAppLocationServicePropFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from the module triggers NullPointerException with the fixed message instead of passing
   * null to the caller.
   */
  public static BooleanSharedProp proxyProvidesAppLocationServiceProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesAppLocationServiceProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
