/*
 * Creates CategoriesPresenter instances for Dagger from five providers, one per constructor
 * parameter. get() calls provideInstance, which pulls a value from each provider in constructor
 * order and passes them to the constructor, so each get() builds a new presenter. create wraps a
 * set of providers in a factory, and newCategoriesPresenter builds a presenter directly from
 * values already in hand.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
    /**
     * The providers are kept unresolved so that each get() asks them for values again.
     */
    private final Provider<LocalSearchResults> localSearchResultsProvider;
    private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;
    private final Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider;
    private final Provider<VehiclesSearchProvider> vehiclesSearchProvider;
    private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

    public CategoriesPresenter_Factory(
            Provider<LocalSearchResults> localSearchResultsProvider,
            Provider<LocalVehiclesListProvider> localVehiclesListProvider,
            Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
            Provider<VehiclesSearchProvider> vehiclesSearchProvider,
            Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        this.localSearchResultsProvider = localSearchResultsProvider;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.responseSearchLocationRelayProvider = responseSearchLocationRelayProvider;
        this.vehiclesSearchProvider = vehiclesSearchProvider;
        this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    }

    /**
     * Nothing is cached here: every call yields a distinct presenter, and its dependencies are
     * shared only as far as their own providers make them.
     */
    @Override
    public CategoriesPresenter get() {
        return provideInstance(
                localSearchResultsProvider,
                localVehiclesListProvider,
                responseSearchLocationRelayProvider,
                vehiclesSearchProvider,
                uiSchedulersTransformerProvider);
    }

    /**
     * All five parameter types differ, so passing providers in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    public static CategoriesPresenter provideInstance(
            Provider<LocalSearchResults> localSearchResultsProvider,
            Provider<LocalVehiclesListProvider> localVehiclesListProvider,
            Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
            Provider<VehiclesSearchProvider> vehiclesSearchProvider,
            Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        return new CategoriesPresenter(
                localSearchResultsProvider.get(),
                localVehiclesListProvider.get(),
                responseSearchLocationRelayProvider.get(),
                vehiclesSearchProvider.get(),
                uiSchedulersTransformerProvider.get());
    }

    /**
     * This only stores the providers; no dependency is resolved until get() is called.
     */
    public static CategoriesPresenter_Factory create(
            Provider<LocalSearchResults> localSearchResultsProvider,
            Provider<LocalVehiclesListProvider> localVehiclesListProvider,
            Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider,
            Provider<VehiclesSearchProvider> vehiclesSearchProvider,
            Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        return new CategoriesPresenter_Factory(
                localSearchResultsProvider,
                localVehiclesListProvider,
                responseSearchLocationRelayProvider,
                vehiclesSearchProvider,
                uiSchedulersTransformerProvider);
    }

    /**
     * This is the same as calling the constructor with already resolved values; no provider is
     * involved.
     */
    public static CategoriesPresenter newCategoriesPresenter(
            LocalSearchResults localSearchResults,
            LocalVehiclesListProvider localVehiclesListProvider,
            ResponseSearchLocationRelay responseSearchLocationRelay,
            VehiclesSearchProvider vehiclesSearchProvider,
            UiSchedulersTransformer uiSchedulersTransformer) {
        return new CategoriesPresenter(
                localSearchResults,
                localVehiclesListProvider,
                responseSearchLocationRelay,
                vehiclesSearchProvider,
                uiSchedulersTransformer);
    }
}
