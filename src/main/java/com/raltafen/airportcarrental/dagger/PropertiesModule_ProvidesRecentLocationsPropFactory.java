/*
 * Supplies the recent-locations StringSharedProp by pairing a PropertiesModule with a
 * SharedPreferences provider. get() delegates to provideInstance, which obtains the preferences
 * and hands them to proxyProvidesRecentLocationsProp. That helper runs the module method and
 * throws if it returns null. Since nothing is cached, each get() consults the provider and the
 * module again.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesRecentLocationsPropFactory implements Factory<StringSharedProp> {
  /**
   * Holds providesRecentLocationsProp; the same module answers every request.
   */
  private final PropertiesModule module;

  /**
   * Asked for preferences only at request time, which keeps construction free of preference
   * access.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesRecentLocationsPropFactory(PropertiesModule module,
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
    return proxyProvidesRecentLocationsProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesRecentLocationsPropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesRecentLocationsPropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Any null from the module becomes NullPointerException with the fixed message; otherwise the
   * module's value passes through.
   */
  public static StringSharedProp proxyProvidesRecentLocationsProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesRecentLocationsProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
