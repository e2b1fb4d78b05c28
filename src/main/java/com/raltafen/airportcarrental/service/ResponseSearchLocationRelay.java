/*
 * An activity-scoped relay whose values pair a SearchResult with its ResponseSearchLocation.
 * Subscribers get both halves together, and the latest pair is replayed to late subscribers.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import javax.inject.Inject;

@ActivityScope
public class ResponseSearchLocationRelay extends RelayBase<Pair<SearchResult, ResponseSearchLocation>> {
    @Inject
    public ResponseSearchLocationRelay(){
        super();
    }
}
