/*
 * Supplies the ISO-code-to-country-name map from FormattersModule.countriesMap to the object
 * graph. get() and provideInstance fetch a Context from the injected provider and pass it through
 * the proxy method, which throws NullPointerException if the module returns null. Nothing is
 * cached, so each get() rebuilds the map by reading both string-array resources again.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FormattersModule_CountriesMapFactory implements Factory<Map<String, String>> {
  private final FormattersModule module;

  private final Provider<Context> contextProvider;

  public FormattersModule_CountriesMapFactory(FormattersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideInstance(module, contextProvider);
  }

  public static Map<String, String> provideInstance(FormattersModule module, Provider<Context> contextProvider) {
    // The resources are read from whichever Context the provider returns at this moment.
    return proxyCountriesMap(module, contextProvider.get());
  }

  public static FormattersModule_CountriesMapFactory create(FormattersModule module,
      Provider<Context> contextProvider) {
    return new FormattersModule_CountriesMapFactory(module, contextProvider);
  }

  public static Map<String, String> proxyCountriesMap(FormattersModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.countriesMap(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
