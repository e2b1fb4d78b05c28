/*
 * Dagger factory for the @Named("api_endpoint") String. get() fetches AppSettings from its
 * provider on every call. The static proxy then asks NetworkModule.providesApiEndpoint for the URL
 * and throws NullPointerException when that comes back null.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.service.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesApiEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<AppSettings> appSettingsProvider;

  public NetworkModule_ProvidesApiEndpointFactory(NetworkModule module,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, appSettingsProvider);
  }

  public static String provideInstance(NetworkModule module,
      Provider<AppSettings> appSettingsProvider) {
    // Nothing is held between calls, so each get() calls getAPIEndpoint again on whatever
    // AppSettings the provider returns at that moment.
    return proxyProvidesApiEndpoint(module, appSettingsProvider.get());
  }

  public static NetworkModule_ProvidesApiEndpointFactory create(NetworkModule module,
      Provider<AppSettings> appSettingsProvider) {
    return new NetworkModule_ProvidesApiEndpointFactory(module, appSettingsProvider);
  }

  public static String proxyProvidesApiEndpoint(NetworkModule instance, AppSettings appSettings) {
    return Preconditions.checkNotNull(instance.providesApiEndpoint(appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
