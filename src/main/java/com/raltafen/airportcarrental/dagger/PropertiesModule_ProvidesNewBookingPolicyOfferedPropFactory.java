/*
 * Supplies the NewBookingPolicyOffered BooleanSharedProp by combining a PropertiesModule with a
 * SharedPreferences provider. get() forwards to provideInstance, which pulls the preferences and
 * calls proxyProvidesNewBookingPolicyOfferedProp. That helper asks the module for the property and
 * throws if it is null. The factory keeps nothing between calls, so each get() re-queries the
 * provider and builds the property through the module again.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.BooleanSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory implements Factory<BooleanSharedProp> {
  /**
   * Owner of providesNewBookingPolicyOfferedProp; fixed once the factory is constructed.
   */
  private final PropertiesModule module;

  /**
   * Evaluated per request, so construction does not touch preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory(PropertiesModule module,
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
    return proxyProvidesNewBookingPolicyOfferedProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory create(
      PropertiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Turns a null module result into NullPointerException with the fixed message; a non-null value
   * is returned unchanged.
   */
  public static BooleanSharedProp proxyProvidesNewBookingPolicyOfferedProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesNewBookingPolicyOfferedProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
