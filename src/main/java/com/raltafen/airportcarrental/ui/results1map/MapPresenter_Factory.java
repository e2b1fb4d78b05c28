/*
 * Builds MapPresenter instances for dependency injection, keeping one provider per constructor
 * dependency. Each presenter it builds calls every provider's get once. newMapPresenter builds a
 * presenter directly from ready instances without going through providers.
 */
package com.raltafen.airportcarrental.ui.results1map;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<LocalSearchResults> localSearchResultsProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider;

  private final Provider<VehiclesSearchProvider> vehiclesSearchProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  /**
   * Keeps the providers unresolved, so no dependency is fetched until get is called.
   */
  public MapPresenter_Factory(
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.localSearchResultsProvider = localSearchResultsProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.responseSearchMapRelayProvider = responseSearchMapRelayProvider;
    this.vehiclesSearchProvider = vehiclesSearchProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MapPresenter get() {
    // Each call builds a new MapPresenter from the current values of the stored providers.
    return provideInstance(
        localSearchResultsProvider,
        localVehiclesListProvider,
        responseSearchMapRelayProvider,
        vehiclesSearchProvider,
        uiSchedulersTransformerProvider);
  }

  /**
   * The static form lets callers build a presenter from any set of providers without creating a
   * factory instance.
   */
  public static MapPresenter provideInstance(
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The arguments follow MapPresenter's constructor order, in which the relay comes before the
    // vehicles search provider. Swapping them here would not compile, because their types differ.
    return new MapPresenter(
        localSearchResultsProvider.get(),
        localVehiclesListProvider.get(),
        responseSearchMapRelayProvider.get(),
        vehiclesSearchProvider.get(),
        uiSchedulersTransformerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It resolves none of them.
   */
  public static MapPresenter_Factory create(
      Provider<LocalSearchResults> localSearchResultsProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MapPresenter_Factory(
        localSearchResultsProvider,
        localVehiclesListProvider,
        responseSearchMapRelayProvider,
        vehiclesSearchProvider,
        uiSchedulersTransformerProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order as the constructor, and passes them
   * straight through.
   */
  public static MapPresenter newMapPresenter(
      LocalSearchResults localSearchResults,
      LocalVehiclesListProvider localVehiclesListProvider,
      ResponseSearchMapRelay responseSearchMapRelay,
      VehiclesSearchProvider vehiclesSearchProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MapPresenter(
        localSearchResults,
        localVehiclesListProvider,
        responseSearchMapRelay,
        vehiclesSearchProvider,
        uiSchedulersTransformer);
  }
}
