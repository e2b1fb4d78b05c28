/*
 * Keeps a most-recent-first list of up to four locations, stored as a JSON array in a string
 * preference and converted with Gson. getRecentLocations parses it lazily for each subscriber.
 * addRecentLocation rewrites the whole array after prepending the new location.
 * getLocationConsumer wraps addRecentLocation so it can be used as an Rx callback.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.Location;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class RecentLocations {

    public static final int RECENT_LIST_SIZE = 4;

    private final Gson gson;
    private final StringSharedProp recentLocations;

    @Inject
    public RecentLocations(Gson gson, @Named("recent_locations") StringSharedProp recentLocations) {
        this.gson = gson;
        this.recentLocations = recentLocations;
    }

    public Observable<ArrayList<Location>> getRecentLocations() {
        // fromCallable reads the preference at each subscription; a null value yields an empty
        // list.
        return Observable.fromCallable(() -> {
            ArrayList<Location> locations = new ArrayList<>();

            String json = recentLocations.getValue();
            if (json != null) {
                Location[] locationsJson = gson.fromJson(json, Location[].class);
                // Caps the result at RECENT_LIST_SIZE even if the stored array holds more entries.
                for (int i = 0; i < locationsJson.length && locations.size() < RECENT_LIST_SIZE; i++) {
                    locations.add(locationsJson[i]);
                }
            }
            return locations;
        });
    }

    public boolean addRecentLocation(Location location) {
        ArrayList<Location> locationsObject;
        if (!recentLocations.isEmpty()) {
            locationsObject = new ArrayList<>(Arrays.asList(gson.fromJson(recentLocations.getValue(), Location[].class)));
        } else {
            locationsObject = new ArrayList<>();
        }

        // Only the current head is compared, so a location already deeper in the list is added
        // again; for example adding B to [A, B] gives [B, A, B].
        if (locationsObject.isEmpty()
                || !locationsObject.get(0).equals(location)) {
            locationsObject.add(0, location);
            if (locationsObject.size() > RECENT_LIST_SIZE) {
                // Drops the oldest entry; for example adding E to [A, B, C, D] gives [E, A, B, C].
                locationsObject.remove(locationsObject.size() - 1);
            }
            recentLocations.setValue(gson.toJson(locationsObject.toArray()));
            // True when the list was rewritten, false when the location already headed it and
            // nothing changed.
            return true;
        }
        return false;
    }

    public Consumer<Location> getLocationConsumer() {
        // The boolean result of addRecentLocation is discarded here.
        return location -> addRecentLocation(location);
    }

}
