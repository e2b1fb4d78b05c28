/*
 * Reads and stores the user's most recent car search as JSON in a shared string property.
 * getLastSearch defers the read until subscription and picks one of four results. A stored search
 * that is still valid for the first date of the injected range is returned as is, and an outdated
 * one is cut down to its locations and nationality. With nothing stored, it returns a fresh search
 * with the default nationality, and if parsing fails it clears the property and returns an empty
 * search. addLastSearch overwrites the stored value.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.Search;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LastSearchProvider {

    private final StringSharedProp lastSearchProp;
    private final Gson gson;
    private final Pair<Date, Date> datesRange;
    private final AppSettings appSettings;

    @Inject
    public LastSearchProvider(@Named("last_search_prop")StringSharedProp lastSearchProp,
                              Gson gson,
                              @Named("dates_range") Pair<Date, Date> datesRange, AppSettings appSettings) {
        this.lastSearchProp = lastSearchProp;
        this.gson = gson;
        this.datesRange = datesRange;
        this.appSettings = appSettings;
    }

    public Observable<Search> getLastSearch() {
        // fromCallable re-reads the property on every subscription and runs on whatever scheduler
        // the subscriber uses.
        return Observable.fromCallable(new Callable<Search>() {
            @Override
            public Search call() {
                String value = lastSearchProp.getValue();
                Search lastSearch;

                try {
                    if (value != null) {
                        Timber.d("LastSearch: " + value);
                        lastSearch = gson.fromJson(value, Search.class);

                        // Validity is checked against datesRange.first, the first date of the
                        // injected pair.
                        if (!lastSearch.isValid(datesRange.first)) {
                            // keep only the locations and nationality of an outdated search
                            lastSearch = new Search.Builder()
                                    .withPickupLocation(lastSearch.getPickupLocation())
                                    .withDropoffLocation(lastSearch.getDropoffLocation())
                                    .withNationality(lastSearch.getNationality())
                                    .build();
                        }
                    } else {
                        final Search.Builder newSearch = new Search.Builder();
                        newSearch.withNationality(appSettings.getDefaultNationality());
                        lastSearch = newSearch.build();
                    }
                } catch (Exception e) {
                    // Any failure, such as corrupted JSON or a null parse result reaching isValid,
                    // wipes the property, so the next read takes the nothing-stored branch.
                    lastSearchProp.clear();
                    lastSearch = new Search.Builder().build();
                }

                return lastSearch;
            }
        });

    }

    public void addLastSearch(Search search) {
        String json = gson.toJson(search);
        Timber.d("LastSearch: " + json);
        lastSearchProp.setValue(json);
    }

}
