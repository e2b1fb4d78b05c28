/*
 * Dagger factory for the @Named("api_endpoint") StringSharedProp. get() takes SharedPreferences
 * from the provider on each call. The static proxy passes them to
 * PropertiesModule.providesAPIEndpointProp, which wraps the API_ENDPOINT key, and rejects a null
 * result.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesAPIEndpointPropFactory implements Factory<StringSharedProp> {
  private final PropertiesModule module;

  /**
   * Fed by the component with the default preferences binding the module method expects; the
   * factory only forwards it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesAPIEndpointPropFactory(PropertiesModule module,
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
    // No wrapper is cached, so each call builds a new StringSharedProp over whatever preferences
    // the provider returns.
    return proxyProvidesAPIEndpointProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesAPIEndpointPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesAPIEndpointPropFactory(module, sharedPreferencesProvider);
  }

  public static StringSharedProp proxyProvidesAPIEndpointProp(PropertiesModule instance,
      SharedPreferences defaultPreferences) {
    // Throws NullPointerException with this message if the module returns null instead of a
    // wrapper.
    return Preconditions.checkNotNull(instance.providesAPIEndpointProp(defaultPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
