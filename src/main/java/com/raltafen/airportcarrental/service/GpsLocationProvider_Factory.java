/*
 * Wires GpsLocationProvider into Dagger by holding three providers until get(). get() resolves the
 * recent-coordinates property, Gson and Context in that order and passes them to the constructor.
 * Each call builds a new GpsLocationProvider and with it a new LocationManagerObservable, so
 * separate instances do not share one refCount connection.
 */
package com.raltafen.airportcarrental.service;

import android.content.Context;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsLocationProvider_Factory implements Factory<GpsLocationProvider> {
  /**
   * Is expected to yield the property qualified as recent_coords at the injection site; the
   * qualifier itself is not checked in this class.
   */
  private final Provider<StringSharedProp> recentCoordsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public GpsLocationProvider_Factory(
      Provider<StringSharedProp> recentCoordsProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.recentCoordsProvider = recentCoordsProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsLocationProvider get() {
    return provideInstance(recentCoordsProvider, gsonProvider, contextProvider);
  }

  public static GpsLocationProvider provideInstance(
      Provider<StringSharedProp> recentCoordsProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new GpsLocationProvider(
        recentCoordsProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static GpsLocationProvider_Factory create(
      Provider<StringSharedProp> recentCoordsProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new GpsLocationProvider_Factory(recentCoordsProvider, gsonProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold all three values.
   */
  public static GpsLocationProvider newGpsLocationProvider(
      StringSharedProp recentCoords, Gson gson, Context context) {
    return new GpsLocationProvider(recentCoords, gson, context);
  }
}
