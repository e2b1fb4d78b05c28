/*
 * Combines the stored search result and the vehicles search response for one search reference,
 * counts their quotes, saves the vehicles, then hands the pair to the view and to a shared relay.
 * loadData builds and subscribes the zipped stream, and searchResultConsumer delivers each pair.
 * Through ResponseSearchMapRelay the same pair reaches other subscribers, such as the locations
 * tab presenter, without a second network call.
 */
package com.raltafen.airportcarrental.ui.results1map;

import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.api.cars.v1.responseSearchMap.Location;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Loads the search result together with the vehicles search response, saves the vehicles to DB
 * and passes the data to the view and to the relay shared with other fragments.
 */
public class MapPresenter extends MvpRxBasePresenter<MapView> {
    private final LocalSearchResults localSearchResults;
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final VehiclesSearchProvider vehiclesSearchProvider;
    private final ResponseSearchMapRelay responseSearchMapRelay;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MapPresenter(LocalSearchResults localSearchResults, LocalVehiclesListProvider localVehiclesListProvider,
                        ResponseSearchMapRelay responseSearchMapRelay, VehiclesSearchProvider vehiclesSearchProvider,
                        UiSchedulersTransformer uiSchedulersTransformer) {
        this.localSearchResults = localSearchResults;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.responseSearchMapRelay = responseSearchMapRelay;
        this.vehiclesSearchProvider = vehiclesSearchProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    /**
     * The relay receives the pair even when no view is attached, so subscribers of the relay still
     * get the data while this screen is detached.
     */
    public Consumer<Pair<SearchResult, ResponseSearchMap>> searchResultConsumer() {
        return responseMap -> {
            ifViewAttached(view -> {
                view.setSearchResult(responseMap.first);
                view.showContent();
            });
            //passing found data to relay
            responseSearchMapRelay.accept(responseMap);
        };
    }


    /**
     * Zip pairs each emission of the local search result with the matching emission of the network
     * response, so nothing is delivered until both sources have emitted. The subscription goes
     * into the inherited compositeDisposable so the base presenter can dispose of it.
     */
    public void loadData(String searchReference) {
        compositeDisposable.add(Observable.zip(
                localSearchResults.searchResultObservable(searchReference),
                vehiclesSearchProvider.getResponseSearchMap(searchReference),
                (searchResult, responseSearchMap) -> {
                    // found is the total number of quotes across both location lists. For example,
                    // airports with 3 and 2 quotes plus one city with 4 quotes give found = 9.
                    int found = 0;
                    for (Location location : responseSearchMap.getAirport_locations()) {
                        found += location.getQuotes().size();
                    }
                    for (Location location : responseSearchMap.getCity_locations()) {
                        found += location.getQuotes().size();
                    }
                    searchResult.setFound(found);
                    return Pair.create(searchResult, responseSearchMap);
                })
                .doOnNext(localVehiclesListProvider.saveVehiclesToDBFromResponseSearchMap())
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        searchResultConsumer(),
                        error -> ifViewAttached(view -> view.showError(error))));
    }
}
