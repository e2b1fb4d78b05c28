/*
 * Supplies the app-language StringSharedProp to the injection graph by pairing a PropertiesModule
 * with a SharedPreferences provider. get() hands both to provideInstance, which pulls the
 * preferences and passes them to proxyProvidesAppLanguageProp. That helper calls the module method
 * and rejects a null result. Nothing is cached here, so each get() queries the provider and calls
 * the module anew.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesModule_ProvidesAppLanguagePropFactory implements Factory<StringSharedProp> {
  /**
   * Module whose providesAppLanguageProp builds the value; the same module is reused for every
   * get().
   */
  private final PropertiesModule module;

  /**
   * Queried only when get() or provideInstance runs, never in the constructor, so preferences are
   * resolved lazily.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertiesModule_ProvidesAppLanguagePropFactory(PropertiesModule module,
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
    return proxyProvidesAppLanguageProp(module, sharedPreferencesProvider.get());
  }

  public static PropertiesModule_ProvidesAppLanguagePropFactory create(PropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertiesModule_ProvidesAppLanguagePropFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so get() never
   * yields null.
   */
  public static StringSharedProp proxyProvidesAppLanguageProp(PropertiesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesAppLanguageProp(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
