/*
 * Dagger factory for RecentLocations: it holds providers for Gson and the recent-locations string
 * preference and builds a new instance from them on each get call.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentLocations_Factory implements Factory<RecentLocations> {
  private final Provider<Gson> gsonProvider;

  private final Provider<StringSharedProp> recentLocationsProvider;

  public RecentLocations_Factory(
      Provider<Gson> gsonProvider, Provider<StringSharedProp> recentLocationsProvider) {
    this.gsonProvider = gsonProvider;
    this.recentLocationsProvider = recentLocationsProvider;
  }

  @Override
  public RecentLocations get() {
    return provideInstance(gsonProvider, recentLocationsProvider);
  }

  public static RecentLocations provideInstance(
      Provider<Gson> gsonProvider, Provider<StringSharedProp> recentLocationsProvider) {
    // Each provider is asked once per built instance, so sharing of Gson or the preference depends
    // on those providers.
    return new RecentLocations(gsonProvider.get(), recentLocationsProvider.get());
  }

  public static RecentLocations_Factory create(
      Provider<Gson> gsonProvider, Provider<StringSharedProp> recentLocationsProvider) {
    return new RecentLocations_Factory(gsonProvider, recentLocationsProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the providers.
   */
  public static RecentLocations newRecentLocations(Gson gson, StringSharedProp recentLocations) {
    return new RecentLocations(gson, recentLocations);
  }
}
