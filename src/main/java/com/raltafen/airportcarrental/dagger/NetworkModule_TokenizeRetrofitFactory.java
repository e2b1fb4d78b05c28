/*
 * Dagger factory for TokenService. get() takes the default SharedPreferences from its provider and
 * passes them through the static proxy to NetworkModule.tokenizeRetrofit. That method reads the
 * tokenize base URL from those preferences and builds its own logging client.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.api.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TokenService from the default preferences, which hold the tokenize endpoint setting.
 * Nothing is cached here, so every get() builds a fresh client and Retrofit instance.
 */
public final class NetworkModule_TokenizeRetrofitFactory implements Factory<TokenService> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_TokenizeRetrofitFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenService get() {
    return provideInstance(module, preferencesProvider);
  }

  public static TokenService provideInstance(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Because the preferences are read on each call, a TOKENIZE_ENDPOINT value saved after an
    // earlier call reaches only services built afterwards.
    return proxyTokenizeRetrofit(module, preferencesProvider.get());
  }

  public static NetworkModule_TokenizeRetrofitFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_TokenizeRetrofitFactory(module, preferencesProvider);
  }

  public static TokenService proxyTokenizeRetrofit(NetworkModule instance,
      SharedPreferences preferences) {
    // Null from the module method is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tokenizeRetrofit(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
