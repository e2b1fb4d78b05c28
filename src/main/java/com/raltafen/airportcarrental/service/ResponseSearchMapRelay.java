/*
 * An activity-scoped relay pairing a SearchResult with its ResponseSearchMap, so map subscribers
 * receive the latest pair along with its search.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import javax.inject.Inject;

@ActivityScope
public class ResponseSearchMapRelay extends RelayBase<Pair<SearchResult, ResponseSearchMap>> {
    @Inject
    public ResponseSearchMapRelay(){
        super();
    }
}
