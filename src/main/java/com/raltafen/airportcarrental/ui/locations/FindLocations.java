/*
 * Searches locations by name through CarsApiClient and maps the response to at most a given number
 * of Location objects holding id, name and airport; the one-argument overload caps the list at
 * SUGGESTED_LIST_SIZE.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.Location;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindLocations {
    public static final int SUGGESTED_LIST_SIZE = 25;
    private final CarsApiClient carsApiClient;

    @Inject
    public FindLocations(CarsApiClient carsApiClient) {
        this.carsApiClient = carsApiClient;
    }

    public Observable<List<Location>> getLocationsByName(String s) {
        return getLocationsByName(s, SUGGESTED_LIST_SIZE);
    }

    public Observable<List<Location>> getLocationsByName (String name, int numberOfResults) {

        return Observable.just(name)
                .flatMap(s -> carsApiClient.locationsSearch(s))// Search
                .map(locations -> {
                    List<Location> result = new ArrayList<>();
                    // The loop stops at whichever is smaller, the hit count or the cap: 40 hits
                    // with the default cap of 25 give the first 25, and a cap of zero gives an
                    // empty list.
                    for (int i = 0; i < locations.getLocations().size() && i < numberOfResults; i++){
                        result.add(new Location(
                                locations.getLocations().get(i).getId().intValue(),
                                locations.getLocations().get(i).getName(),
                                locations.getLocations().get(i).getAirport()));
                    }

                    return result;
                });
    }
}
