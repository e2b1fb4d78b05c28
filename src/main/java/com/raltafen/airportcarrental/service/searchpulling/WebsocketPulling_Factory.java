/*
 * Factory for WebsocketPulling. It holds one Provider per constructor argument and, on every
 * get(), reads each of them and builds a new WebsocketPulling, so whether the client, Gson or
 * language property are shared depends on the providers passed in.
 */
package com.raltafen.airportcarrental.service.searchpulling;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebsocketPulling_Factory implements Factory<WebsocketPulling> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringSharedProp> langPropertiesProvider;

  /**
   * Feeds the constructor's endpoint argument, from which the socket address is derived.
   */
  private final Provider<String> urlProvider;

  public WebsocketPulling_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<StringSharedProp> langPropertiesProvider,
      Provider<String> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.langPropertiesProvider = langPropertiesProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public WebsocketPulling get() {
    // Delegates to the static routine so the instance path and the static path build the object
    // the same way.
    return provideInstance(
        okHttpClientProvider, gsonProvider, langPropertiesProvider, urlProvider);
  }

  public static WebsocketPulling provideInstance(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<StringSharedProp> langPropertiesProvider,
      Provider<String> urlProvider) {
    // Providers are read in constructor order: client, Gson, language property, endpoint string.
    return new WebsocketPulling(
        okHttpClientProvider.get(),
        gsonProvider.get(),
        langPropertiesProvider.get(),
        urlProvider.get());
  }

  /**
   * Only wraps the providers; none of them is read until get() is called.
   */
  public static WebsocketPulling_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<StringSharedProp> langPropertiesProvider,
      Provider<String> urlProvider) {
    return new WebsocketPulling_Factory(
        okHttpClientProvider, gsonProvider, langPropertiesProvider, urlProvider);
  }

  public static WebsocketPulling newWebsocketPulling(
      OkHttpClient okHttpClient,
      Gson gson,
      StringSharedProp langProperties,
      String endpoint) {
    // Skips providers entirely, for callers that already hold the four values.
    return new WebsocketPulling(okHttpClient, gson, langProperties, endpoint);
  }
}
