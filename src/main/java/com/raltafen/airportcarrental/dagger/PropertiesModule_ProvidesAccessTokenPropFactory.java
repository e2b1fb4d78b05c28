/*
 * Dagger factory for the @Named("logged_account") StringSharedProp. get() fetches
 * SharedPreferences from the provider and sends them through the static proxy to
 * PropertiesModule.providesAccessTokenProp, which wraps the LOGGED_ACCOUNT key. The proxy makes
 * sure a null never reaches the injection site.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesAccessTokenPropFactory implements Factory<StringSharedProp> {
  private final PropertiesModule module;

  /**
   * Holds the provider for the default preferences; it is not queried until provideInstance runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesAccessTokenPropFactory(PropertiesModule module,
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
    // Each call resolves the preferences again and yields a separate wrapper object, since this
    // factory keeps no instance.
    return proxyProvidesAccessTokenProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesAccessTokenPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesAccessTokenPropFactory(module, sharedPreferencesProvider);
  }

  public static StringSharedProp proxyProvidesAccessTokenProp(PropertiesModule instance,
      SharedPreferences defaultPreferences) {
    // A null result from providesAccessTokenProp is reported as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesAccessTokenProp(defaultPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
