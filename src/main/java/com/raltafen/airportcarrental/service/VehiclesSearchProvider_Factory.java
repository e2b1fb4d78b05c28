/*
 * Dagger factory for VehiclesSearchProvider. It keeps a Provider for each of the three
 * dependencies and resolves them only when an instance is built. Every get() therefore asks each
 * Provider again and constructs a new VehiclesSearchProvider.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.service.searchpulling.WebsocketPulling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesSearchProvider_Factory implements Factory<VehiclesSearchProvider> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<WebsocketPulling> websocketPullingProvider;

  public VehiclesSearchProvider_Factory(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<WebsocketPulling> websocketPullingProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.websocketPullingProvider = websocketPullingProvider;
  }

  @Override
  public VehiclesSearchProvider get() {
    // Delegates to the static builder, so both paths construct the provider the same way.
    return provideInstance(
        carsApiClientProvider, diskCacheProvider, websocketPullingProvider);
  }

  /**
   * Resolves the three Providers in constructor order: API client, disk cache, websocket puller.
   */
  public static VehiclesSearchProvider provideInstance(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<WebsocketPulling> websocketPullingProvider) {
    return new VehiclesSearchProvider(
        carsApiClientProvider.get(), diskCacheProvider.get(), websocketPullingProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory has to hold the given Providers.
   */
  public static VehiclesSearchProvider_Factory create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<WebsocketPulling> websocketPullingProvider) {
    return new VehiclesSearchProvider_Factory(
        carsApiClientProvider, diskCacheProvider, websocketPullingProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without using any Provider.
   */
  public static VehiclesSearchProvider newVehiclesSearchProvider(
      CarsApiClient carsApiClient, DiskCache diskCache, WebsocketPulling websocketPulling) {
    return new VehiclesSearchProvider(carsApiClient, diskCache, websocketPulling);
  }
}
