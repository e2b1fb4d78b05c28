/*
 * Dagger factory for CarsApiClient. provideInstance resolves the OkHttpClient and then the
 * endpoint String, in Java's left-to-right argument order, on every call. It hands both to
 * NetworkModule.providesCarsApiService through the static proxy, which rejects a null result.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesCarsApiServiceFactory implements Factory<CarsApiClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> urlProvider;

  public NetworkModule_ProvidesCarsApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public CarsApiClient get() {
    return provideInstance(module, okHttpClientProvider, urlProvider);
  }

  public static CarsApiClient provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    return proxyProvidesCarsApiService(module, okHttpClientProvider.get(), urlProvider.get());
  }

  public static NetworkModule_ProvidesCarsApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    return new NetworkModule_ProvidesCarsApiServiceFactory(module, okHttpClientProvider, urlProvider);
  }

  public static CarsApiClient proxyProvidesCarsApiService(NetworkModule instance,
      OkHttpClient okHttpClient, String url) {
    // A null from the module becomes a NullPointerException with this message. Exceptions thrown
    // while Retrofit builds, such as a malformed base URL, pass straight through to the caller.
    return Preconditions.checkNotNull(instance.providesCarsApiService(okHttpClient, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
