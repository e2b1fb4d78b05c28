/*
 * Dagger factory for the shared OkHttpClient. provideInstance pulls a Context and a
 * LanguageInterceptor from their providers, in that order. It passes them through the static proxy
 * to NetworkModule.providesOkHttpClient, which sets up the cache directory and interceptor chain
 * from that context.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.network.LanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the interceptor that the module adds first to the client's interceptor list.
   */
  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, contextProvider, languageInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<Context> contextProvider, Provider<LanguageInterceptor> languageInterceptorProvider) {
    // Both providers are queried on every call, and the factory keeps no result. Each call
    // therefore builds a new client with its own Cache object, unless a scoping wrapper around
    // this factory reuses one.
    return proxyProvidesOkHttpClient(module, contextProvider.get(), languageInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, contextProvider, languageInterceptorProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(NetworkModule instance, Context context,
      LanguageInterceptor languageInterceptor) {
    // A null client from the module is turned into a NullPointerException with this message rather
    // than being handed to dependents.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(context, languageInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
