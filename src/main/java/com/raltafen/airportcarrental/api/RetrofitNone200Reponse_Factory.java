/*
 * Dagger Factory that builds a new RetrofitNone200Reponse on every get(), taking the Gson from the
 * supplied Provider at that moment. create wraps a provider in a factory, and the two static
 * helpers build an instance directly from a provider or from a Gson.
 */
package com.raltafen.airportcarrental.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitNone200Reponse_Factory implements Factory<RetrofitNone200Reponse> {
  private final Provider<Gson> gsonProvider;

  public RetrofitNone200Reponse_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNone200Reponse get() {
    // No caching: two get() calls give two instances, though they may share one Gson if the
    // provider returns the same one.
    return provideInstance(gsonProvider);
  }

  public static RetrofitNone200Reponse provideInstance(Provider<Gson> gsonProvider) {
    return new RetrofitNone200Reponse(gsonProvider.get());
  }

  public static RetrofitNone200Reponse_Factory create(Provider<Gson> gsonProvider) {
    return new RetrofitNone200Reponse_Factory(gsonProvider);
  }

  public static RetrofitNone200Reponse newRetrofitNone200Reponse(Gson gson) {
    return new RetrofitNone200Reponse(gson);
  }
}
