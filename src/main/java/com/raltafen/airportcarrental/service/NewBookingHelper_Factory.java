/*
 * Provides NewBookingHelper objects to Dagger from a DiskCache provider and a Gson provider, both
 * resolved only inside get(). Each call builds a new helper with no cart and no booking, whose
 * initialization signal has not yet fired.
 */
package com.raltafen.airportcarrental.service;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookingHelper_Factory implements Factory<NewBookingHelper> {
  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<Gson> gsonProvider;

  public NewBookingHelper_Factory(
      Provider<DiskCache> diskCacheProvider, Provider<Gson> gsonProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewBookingHelper get() {
    return provideInstance(diskCacheProvider, gsonProvider);
  }

  public static NewBookingHelper provideInstance(
      Provider<DiskCache> diskCacheProvider, Provider<Gson> gsonProvider) {
    return new NewBookingHelper(diskCacheProvider.get(), gsonProvider.get());
  }

  public static NewBookingHelper_Factory create(
      Provider<DiskCache> diskCacheProvider, Provider<Gson> gsonProvider) {
    return new NewBookingHelper_Factory(diskCacheProvider, gsonProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static NewBookingHelper newNewBookingHelper(DiskCache diskCache, Gson gson) {
    return new NewBookingHelper(diskCache, gson);
  }
}
