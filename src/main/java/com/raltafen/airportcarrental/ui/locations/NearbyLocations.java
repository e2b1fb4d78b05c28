/*
 * Supplies a short list of rental locations near a device position and returns a stream that emits
 * exactly one list. A cached list is emitted first if one exists. Otherwise the network result,
 * trimmed to the requested size and written to the disk cache, is emitted. If neither arrives
 * within ten seconds, an empty list is emitted instead. A null position gives an empty list at
 * once, without touching the cache or the network.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.model.db.Location;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NearbyLocations {

    private static final String CACHE_NEARBY_LOCATIONS_KEY = "cache_nearbylocations";
    public static final int NEARBY_LIST_SIZE = 4;

    private final CarsApiClient carsApiClient;
    private final DiskCache diskCache;

    @Inject
    public NearbyLocations(CarsApiClient carsApiClient, DiskCache diskCache) {
        this.carsApiClient = carsApiClient;
        this.diskCache = diskCache;
    }


    public Observable<ArrayList<Location>> getNearbyLocations(android.location.Location location) {
        return getNearbyLocations(location, NEARBY_LIST_SIZE);
    }


    public Observable<ArrayList<Location>> getNearbyLocations(android.location.Location location, int listSize) {
        if (location == null) {
            return Observable.just(new ArrayList<>());
        }
        Timber.d("NearbyLocations: permissionsGranted");
        Observable<ArrayList<Location>> network = Observable.just(location)
                .doOnNext(location1 -> Timber.d("Got location: " + location1.toString()))
                .flatMap(location1 -> carsApiClient.locationsNearBy(location1.getLatitude(), location1.getLongitude()))
                .doOnNext(locationsResponse -> Timber.d("locationsResponse.size: " + locationsResponse.getLocations().size()))
                .map(locationsResponse -> {
                    ArrayList<Location> result = new ArrayList<>();
                    // Stops at whichever ends first, the response or listSize; for example 10
                    // results with listSize 4 keep the first 4, and a listSize of 0 keeps none but
                    // still writes an empty array to the cache.
                    for (int i = 0; i < locationsResponse.getLocations().size() && i < listSize; i++) {
                        result.add(new Location(locationsResponse.getLocations().get(i).getId(), locationsResponse.getLocations().get(i).getName(), locationsResponse.getLocations().get(i).getAirport()));
                    }
                    // The cache is written only on the network path, with a lifetime argument of
                    // 3600.
                    diskCache.putEntry(CACHE_NEARBY_LOCATIONS_KEY, result.toArray(new Location[0]), 3600);
                    return result;
                });

        // The delayed empty list acts as the timeout fallback, and take(1) keeps only the first
        // emission from the cache, network or fallback; a network error reaches the subscriber
        // through the merge.
        Observable<ArrayList<Location>> networkWithTimeout = Observable.just(new ArrayList<Location>())
                .delay(10, TimeUnit.SECONDS)
                .mergeWith(getNearbyLocationsFromCache().concatWith(network))
                .take(1);

        return networkWithTimeout;
    }

    private Observable<ArrayList<Location>> getNearbyLocationsFromCache() {
        // Deferred so the cache is read at subscription time rather than when the stream is built.
        return Observable.defer(() -> {
            Location[] asItemWrapper = diskCache.getEntry(CACHE_NEARBY_LOCATIONS_KEY, Location[].class);
            // A missing entry completes without emitting, letting concatWith move on to the
            // network request; when a cached list is emitted, take(1) disposes the stream before
            // the request starts.
            if (asItemWrapper == null) return Observable.empty();

            return Observable.just(new ArrayList<>(Arrays.asList(asItemWrapper)));
        });
    }
}
