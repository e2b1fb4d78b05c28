/*
 * Looks up search results for a reference, falling back from the disk cache to the cars API.
 * Completed network answers are written back to disk for 15 minutes. Location results and map
 * results follow the same path through parallel sets of methods. pullResponseSearchLocation gets
 * its location stream from the websocket puller instead.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.RxUtils;
import com.raltafen.airportcarrental.service.searchpulling.WebsocketPulling;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehiclesSearchProvider {

    private static final int MAX_IN_MEMORY_RESULTS = 10;

    private final CarsApiClient carsApiClient;
    private final DiskCache diskCache;
    private final WebsocketPulling websocketPulling;

    @Inject
    public VehiclesSearchProvider(CarsApiClient carsApiClient, DiskCache diskCache, WebsocketPulling websocketPulling) {
        this.carsApiClient = carsApiClient;
        this.diskCache = diskCache;
        this.websocketPulling = websocketPulling;
    }


    /**
     * Delegates entirely to the websocket puller; no cache layer of this class is involved.
     */
    public Observable<ResponseSearchLocation> pullResponseSearchLocation(String reference) {
        return websocketPulling.pull(reference);
    }

    public Observable<ResponseSearchLocation> getResponseSearchLocation(SearchResult searchResult) {
        return getResponseSearchLocation(searchResult.getReference());
    }

    /**
     * switchIfEmpty subscribes to the next source only when the previous one completes with no
     * item, so the network is queried only after a cache miss. An error from an earlier source is
     * passed on, not replaced by the next source.
     */
    public Observable<ResponseSearchLocation> getResponseSearchLocation(String reference) {
        return getResponseSearchLocationFromMemory(reference)
                .switchIfEmpty(getResponseSearchLocationFromCache(reference))
                .switchIfEmpty(getResponseSearchLocationFromNetwork(reference));
    }

    private Observable<ResponseSearchLocation> getResponseSearchLocationFromNetwork(String reference) {
        return carsApiClient.searchLocation(reference)
                .doOnNext(data -> {
                    // only completed searches are cached
                    if ("OK".equalsIgnoreCase(data.getStatus()) && Boolean.TRUE == data.getCompleted()) {
                        // A result is cached only when its status is OK in any letter case and
                        // completed is Boolean.TRUE; a null or false flag skips the write. The
                        // lifetime passed is 15 minutes, which is 900 seconds.
                        diskCache.putEntry(reference, data, TimeUnit.MINUTES.toSeconds(15));
                    }
                });
    }

    private Observable<ResponseSearchLocation> getResponseSearchLocationFromMemory(String reference) {
        return Observable.empty();
    }

    private Observable<ResponseSearchLocation> getResponseSearchLocationFromCache(String reference) {
        // defer postpones the disk read until subscription, so building the chain does no I/O and
        // each subscription reads the cache again.
        return Observable.defer(() -> RxUtils.fromNullable(
                diskCache.getEntry(reference, ResponseSearchLocation.class)));
    }

    public Observable<ResponseSearchMap> getResponseSearchMap(SearchResult searchResult) {
        return getResponseSearchMap(searchResult.getReference());
    }

    /**
     * Same order as the location lookup, but the cache entry is read as ResponseSearchMap.
     */
    public Observable<ResponseSearchMap> getResponseSearchMap(String reference) {
        return getResponseSearchMapFromMemory(reference)
                .switchIfEmpty(getResponseSearchMapFromCache(reference))
                .switchIfEmpty(getResponseSearchMapFromNetwork(reference));
    }

    private Observable<ResponseSearchMap> getResponseSearchMapFromNetwork(String reference) {
        return carsApiClient.searchMap(reference)
                .doOnNext(data -> {
                    // only completed searches are cached
                    if ("OK".equalsIgnoreCase(data.getStatus()) && Boolean.TRUE == data.getCompleted()) {
                        diskCache.putEntry(reference, data, TimeUnit.MINUTES.toSeconds(15));
                    }
                });
    }

    private Observable<ResponseSearchMap> getResponseSearchMapFromMemory(String reference) {
        return Observable.empty();
    }

    private Observable<ResponseSearchMap> getResponseSearchMapFromCache(String reference) {
        return Observable.defer(() -> RxUtils.fromNullable(
                diskCache.getEntry(reference, ResponseSearchMap.class)));
    }

}
