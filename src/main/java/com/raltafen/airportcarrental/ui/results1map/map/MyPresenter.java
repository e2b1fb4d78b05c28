/*
 * Feeds the map screen. On attach it subscribes to the relay of map search responses, turns each
 * response into a list of airport and city markers, and passes the search result together with
 * those markers to the view. The subscription lives from attachView until detachView, so the two
 * calls must come in pairs.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.api.cars.v1.responseSearchMap.Location;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView>
{
    /**
     * Opened in attachView and disposed in detachView.
     */
    private Disposable subscribe;
    private final ResponseSearchMapRelay responseSearchMapRelay;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(ResponseSearchMapRelay responseSearchMapRelay, UiSchedulersTransformer schedulers)
    {
        this.responseSearchMapRelay = responseSearchMapRelay;
        this.uiSchedulersTransformer = schedulers;
    }

    @Override
    public void attachView(MyView view)
    {
        super.attachView(view);
        // The transformer supplies the threading. ifViewAttached drops any emission that arrives
        // while no view is attached, and the log line reports how many markers each response
        // produced.
        subscribe = responseSearchMapRelay.getResponseObservable().compose(uiSchedulersTransformer.apply()).map(pair -> tranform(pair)).doOnNext(pair -> Timber.d("Map fragment: list or markers: " + pair.second.size())).subscribe(pair -> ifViewAttached(v -> v.setData(pair)));
    }

    /**
     * Airport markers come first, then city markers, and any location without quotes is skipped.
     * For example, three airports with one empty and two cities with quotes give four markers, and
     * the first two are airports.
     */
    private Pair<SearchResult, List<MarkerData>> tranform(Pair<SearchResult, ResponseSearchMap> pair)
    {
        List<MarkerData> listOfMarkers = new ArrayList<>();
        for (Location city: pair.second.getAirport_locations())
        {
            if (city.getQuotes().isEmpty())
            {
                continue;
            }
            listOfMarkers.add(new MarkerData(city, true));
        }

        for (Location city: pair.second.getCity_locations())
        {
            if (city.getQuotes().isEmpty())
            {
                continue;
            }
            listOfMarkers.add(new MarkerData(city, false));
        }

        return Pair.create(pair.first, listOfMarkers);
    }

    @Override
    public void detachView()
    {
        super.detachView();
        // Disposing stops relay emissions from reaching this presenter after its view has gone.
        subscribe.dispose();
    }
}
