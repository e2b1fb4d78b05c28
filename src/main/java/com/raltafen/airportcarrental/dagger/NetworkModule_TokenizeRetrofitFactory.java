package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.api.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TokenService. The module method takes no dependencies, so no providers are held, and
 * every get() builds a fresh client and Retrofit instance.
 */
public final class NetworkModule_TokenizeRetrofitFactory implements Factory<TokenService> {
  private final NetworkModule module;

  public NetworkModule_TokenizeRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TokenService get() {
    return provideInstance(module);
  }

  public static TokenService provideInstance(NetworkModule module) {
    return proxyTokenizeRetrofit(module);
  }

  public static NetworkModule_TokenizeRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_TokenizeRetrofitFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static TokenService proxyTokenizeRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.tokenizeRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
