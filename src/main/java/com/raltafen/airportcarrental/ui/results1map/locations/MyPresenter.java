/*
 * Feeds the locations tab from the shared ResponseSearchMapRelay rather than from its own request.
 * Each attachView subscribes to the relay, turns every search result and response pair into a flat
 * row list with tranform, and passes it to the view. detachView disposes of that subscription, so
 * attach and detach must come in pairs.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.ui.DepotListItem;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.api.cars.v1.responseSearchMap.Location;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final ResponseSearchMapRelay responseSearchMapRelay;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    /**
     * This holds the subscription made by the latest attachView, which detachView disposes.
     */
    private Disposable subscribe;

    @Inject
    public MyPresenter(ResponseSearchMapRelay responseSearchMapRelay, UiSchedulersTransformer uiSchedulersTransformer) {
        this.responseSearchMapRelay = responseSearchMapRelay;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    @Override
    public void attachView(MyView view) {
        super.attachView(view);

        // The mapping to rows happens after uiSchedulersTransformer, and the view is updated only
        // while it is attached.
        subscribe = responseSearchMapRelay.getResponseObservable()
                .compose(uiSchedulersTransformer.apply())
                .doOnNext(searchResultResponseSearchMapPair -> Timber.d("Depots fragment: got new responseSearchMap"))
                .map(tranform())
                .subscribe(depots -> ifViewAttached(view1 -> view1.setData(depots)));
    }

    /**
     * Transforms the response search map into a flat list of list items.
     *
     * @return list of airport/city location headers, depots and the divider between them
     */
    @NonNull
    private Function<Pair<SearchResult, ResponseSearchMap>, Pair<SearchResult, List<DepotListItem>>> tranform() {
        // For example, 2 airports and 1 city give HEADER_AIRPORT, A1, A2, DIVIDER, HEADER_CITY,
        // C1, with the separator removed on A2 and C1. Only cities gives the city header and the
        // city rows. Both lists empty gives an empty row list.
        return searchResultResponseSearchMapPair -> {
            List<DepotListItem> items = new ArrayList<>();
            ResponseSearchMap responseSearchMap = searchResultResponseSearchMapPair.second;
            responseSearchMap.getAirport_locations();
            if (!responseSearchMap.getAirport_locations().isEmpty()) {
                items.add(DepotListItem.createHeaderAirport());
                for (Location location : responseSearchMap.getAirport_locations()) {
                    items.add(DepotListItem.createAirport(location));
                }
                // The last airport row drops its separator. A divider is added only when city rows
                // follow.
                items.get(items.size() - 1).setRemoveSeparator(true);
                if (!responseSearchMap.getCity_locations().isEmpty()) {
                    items.add(DepotListItem.createDivider());
                }
            }
            
            if (!responseSearchMap.getCity_locations().isEmpty()) {
                items.add(DepotListItem.createHeaderCity());
                for (Location location : responseSearchMap.getCity_locations()) {
                    items.add(DepotListItem.createCity(location));
                }
                // The last city row also drops its separator, so no list section ends with one.
                items.get(items.size() - 1).setRemoveSeparator(true);
            }

            return Pair.create(searchResultResponseSearchMapPair.first, items);
        };
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here stops updates from the relay after the view leaves.
        subscribe.dispose();
    }
}
