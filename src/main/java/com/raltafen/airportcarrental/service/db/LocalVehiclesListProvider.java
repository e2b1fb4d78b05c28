/*
 * Saves rental quotes from several kinds of API response into the local database and reads them
 * back as RxJava streams. The save methods return Function or Consumer lambdas that a caller
 * attaches to a stream, so no work happens until that stream runs them. Every save and the list
 * load share storedReferences, which maps a quote ref to its VehicleQuote row id. Save methods use
 * it to skip refs already stored, loadVehiclesFromDB refills it from rows it reads, and reset
 * empties it. The single-quote loads emit QuoteNotFoundException as an error when no row matches.
 */
package com.raltafen.airportcarrental.service.db;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.VehicleQuote;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocation;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.service.QuoteNotFoundException;
import com.raltafen.api.cars.v1.changes.ResponseChangeDates;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;
import com.raltafen.api.cars.v1.responseSearchMap.Location;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The scope annotation makes the injector hand out one instance within its scope, so every stream
 * that uses it there shares one storedReferences map.
 */
@ActivityScope
public class LocalVehiclesListProvider {

    private final VehicleQuoteDao vehicleQuoteDao;
    private final VehicleQuoteToLocationDao vehicleQuoteToLocationDao;
    private final Gson gson;

    /**
     * Maps quote ref to the row id returned by vehicleQuoteDao.insert. Presence of a ref is the
     * only test the save methods use to decide whether to insert; the capacity of 150 only sizes
     * the map and does not limit it.
     */
    private final Map<String, Long> storedReferences;

    @Inject
    public LocalVehiclesListProvider(VehicleQuoteDao vehicleQuoteDao, VehicleQuoteToLocationDao vehicleQuoteToLocationDao, Gson gson) {
        Timber.d("LocalVehiclesListProvider created");
        this.vehicleQuoteDao = vehicleQuoteDao;
        this.vehicleQuoteToLocationDao = vehicleQuoteToLocationDao;
        this.gson = gson;
        this.storedReferences = new HashMap<>(150);
    }

    /**
     * Returns a mapper that stores each new quote of an "OK" response at position 0 and builds the
     * result from the in-memory Quote, without reading the database back. Refs already in
     * storedReferences are left out of the returned list, and a status other than "OK" gives an
     * empty list. Example: refs A, B, A with nothing stored inserts A and B and returns two items.
     */
    public Function<ResponseSearchLocation, List<VehicleQuoteReadOnly>> saveVehiclesToDBFromResponseSearchLocationMapper(final SearchResult result) {
        return responseSearchLocation -> {
            Timber.d("LocalVehiclesListProvider: storedReferences size " + storedReferences.size());
            List<VehicleQuoteReadOnly> list = new ArrayList<>(50);
            if("OK".equalsIgnoreCase(responseSearchLocation.getStatus())) {
                for (final Quote quote : responseSearchLocation.getQuotes()) {
                    if(!storedReferences.containsKey(quote.getRef())) {
                        // The stored time is in whole seconds, because integer division drops the
                        // milliseconds: 12345 ms becomes 12.
                        long id = vehicleQuoteDao.insert(new VehicleQuote(result.getId(), quote.getVeh_id(), quote.getCategory().getId(), quote.getTotal_disp(), 0, this.gson.toJson(quote), System.currentTimeMillis()/1000L, quote.getRef()));
                        // The ref is recorded before the next iteration, so a repeat of it later
                        // in the same response is skipped.
                        storedReferences.put(quote.getRef(), id);
                        Timber.d("LocalVehiclesListProvider: added " + quote.getRef());
                        VehicleQuoteReadOnly readObj = new VehicleQuoteReadOnly(id);
                        readObj.vehicle = quote.getVeh_id();
                        readObj.category = quote.getCategory().getId();
                        readObj.quote = quote;
                        list.add(readObj);
                    }
                }
            }
            return list;
        };
    }

    /**
     * Stores each new quote of an "OK" response under the paired SearchResult, linked to the
     * location when its id is positive.
     */
    public Consumer<Pair<SearchResult, ResponseSearchLocation>> saveVehiclesToDBFromResponseSearchLocation(final Integer locationId) {
        return searchResultResponseSearchLocationPair -> {
            SearchResult searchResult = searchResultResponseSearchLocationPair.first;
            ResponseSearchLocation responseSearchLocation = searchResultResponseSearchLocationPair.second;
            Timber.d("LocalVehiclesListProvider: storedReferences size " + storedReferences.size());
            if("OK".equalsIgnoreCase(responseSearchLocation.getStatus())) {
                // The position counts only inserted quotes, so skipped refs leave no gap: with
                // refs A, B, C and B already stored, A gets 0 and C gets 1.
                int i = 0;
                for (final Quote quote : responseSearchLocation.getQuotes()) {
                    if(!storedReferences.containsKey(quote.getRef())) {
                        long id = vehicleQuoteDao.insert(new VehicleQuote(searchResult.getId(), quote.getVeh_id(), quote.getCategory().getId(), quote.getTotal_disp(), i++, this.gson.toJson(quote), System.currentTimeMillis()/1000L, quote.getRef()));
                        storedReferences.put(quote.getRef(), id);
                        Timber.d("LocalVehiclesListProvider: added " + quote.getRef());
                        // The link is written only for a newly inserted quote, so a quote stored
                        // earlier is not linked to this location.
                        if (locationId != null && locationId > 0) {
                            vehicleQuoteToLocationDao.insert(new VehicleQuoteToLocation(id, locationId.longValue()));
                        }
                    }
                }
            }
        };
    }

    /**
     * Walks airport locations, then city locations, and shares one position counter across both,
     * so city quotes continue the numbering. Unlike the other saves, every quote is linked to its
     * location, whether it is new or already stored.
     */
    public Consumer<Pair<SearchResult, ResponseSearchMap>> saveVehiclesToDBFromResponseSearchMap() {
        return searchResultResponseSearchMapPair -> {
            SearchResult searchResult = searchResultResponseSearchMapPair.first;
            ResponseSearchMap responseSearchMap = searchResultResponseSearchMapPair.second;
            if("OK".equalsIgnoreCase(responseSearchMap.getStatus())) {
                long id;
                int i = 0;
                for(Location airport_location : responseSearchMap.getAirport_locations()) {
                    long location_id= airport_location.getId();
                    Timber.d("Working on location: " + airport_location.getName() + " " + location_id);
                    for (final Quote quote : airport_location.getQuotes()) {
                        if(! storedReferences.containsKey(quote.getRef())) {
                            id = vehicleQuoteDao.insert(new VehicleQuote(searchResult.getId(), quote.getVeh_id(), quote.getCategory().getId(), quote.getTotal_disp(), i++, this.gson.toJson(quote), System.currentTimeMillis()/1000L, quote.getRef()));
                            storedReferences.put(quote.getRef(), id);
                            Timber.d("LocalVehiclesListProvider: added " + quote.getRef());
                        } else {
                            // containsKey was true and stored ids come from long values, so
                            // unboxing this Long finds a value.
                            id = this.storedReferences.get(quote.getRef());
                            Timber.w("Skipping quote, already added: " + quote.getRef());
                        }
                        // A ref that appears under two locations gets one VehicleQuote row and two
                        // link rows.
                        vehicleQuoteToLocationDao.insert(new VehicleQuoteToLocation(id, location_id));
                    }
                }
                for(Location city_location : responseSearchMap.getCity_locations()) {
                    long location_id= city_location.getId();
                    Timber.d("Working on location: " + city_location.getName() + " " + location_id);
                    for (final Quote quote : city_location.getQuotes()) {
                        if(! storedReferences.containsKey(quote.getRef())) {
                            id = vehicleQuoteDao.insert(new VehicleQuote(searchResult.getId(), quote.getVeh_id(), quote.getCategory().getId(), quote.getTotal_disp(), i++, this.gson.toJson(quote), System.currentTimeMillis()/1000L, quote.getRef()));
                            storedReferences.put(quote.getRef(), id);
                            Timber.d("LocalVehiclesListProvider: added " + quote.getRef());
                        } else {
                            id = this.storedReferences.get(quote.getRef());
                            Timber.w("Skipping quote, already added: " + quote.getRef());
                        }
                        vehicleQuoteToLocationDao.insert(new VehicleQuoteToLocation(id, location_id));
                    }
                }
            }
        };
    }

    /**
     * Stores new quotes of an "OK" response with positions counted as in the location save, but
     * writes no location links.
     */
    public Consumer<Pair<SearchResult, ResponseChangeDates>> saveVehiclesToDBFromResponseChangeDates() {
        return searchResultResponseChangeDatesPair -> {
            SearchResult searchResult = searchResultResponseChangeDatesPair.first;
            ResponseChangeDates changeDates = searchResultResponseChangeDatesPair.second;
            if("OK".equalsIgnoreCase(changeDates.getStatus())) {
                int i = 0;
                for(final Quote quote : changeDates.getQuotes()) {
                    if (!storedReferences.containsKey(quote.getRef())) {
                        long id = vehicleQuoteDao.insert(new VehicleQuote(searchResult.getId(), quote.getVeh_id(), quote.getCategory().getId(), quote.getTotal_disp(), i++, this.gson.toJson(quote), System.currentTimeMillis()/1000L, quote.getRef()));
                        storedReferences.put(quote.getRef(), id);
                        Timber.d("LocalVehiclesListProvider: added " + quote.getRef());
                    }
                }
            }
        };
    }

    /**
     * fromCallable defers the query until subscription. A positive locationId limits the result to
     * quotes linked to that location; any other value returns every quote of the search. A null
     * locationId fails to unbox, and the exception reaches the subscriber as an error.
     */
    public Observable<List<VehicleQuoteReadOnly>> loadVehiclesFromDB(final SearchResult searchResult, final Integer locationId) {
        return Observable.fromCallable(() -> {
            List<VehicleQuoteReadOnly> quoteReadOnlyList;
            Timber.d("LocalVehiclesListProvider: storedReferences size " + storedReferences.size());
            if (locationId > 0) {
                quoteReadOnlyList = vehicleQuoteDao.findQuotesBySearchResultIdAndLocationId(searchResult.getId(), locationId);
            } else {
                quoteReadOnlyList = vehicleQuoteDao.findQuotesBySearchResultId(searchResult.getId());
            }
            // Each row read is registered, so later saves on this instance skip quotes that are
            // already in the database.
            for(VehicleQuoteReadOnly vehicleQuoteReadOnly : quoteReadOnlyList) {
                Timber.d("LocalVehiclesListProvider: storedReferences added from DB");
                storedReferences.put(vehicleQuoteReadOnly.quote.getRef(), vehicleQuoteReadOnly.id);
            }
            return quoteReadOnlyList;
        });
    }

    /**
     * A missing row becomes QuoteNotFoundException, which fromCallable delivers through onError
     * instead of emitting null.
     */
    public Observable<VehicleQuoteReadOnly> loadVehicleFromDB(final long id) {
        return Observable.fromCallable(() -> {
            VehicleQuoteReadOnly quote = vehicleQuoteDao.findQuoteById(id);
            if (quote == null) {
                throw new QuoteNotFoundException("Quote not found");
            }
            return quote;
        });
    }

    /**
     * Same as the id lookup, but matches on the quote ref.
     */
    public Observable<VehicleQuoteReadOnly> loadVehicleFromDB(final String ref) {
        return Observable.fromCallable(() -> {
            Timber.d("Loading quote from search results");
            VehicleQuoteReadOnly quote = vehicleQuoteDao.findQuoteByRef(ref);
            if (quote == null) {
                throw new QuoteNotFoundException("Quote not found");
            }
            return quote;
        });
    }

    public Observable<Quote> loadQouteFromDB(final long id) {
        // Errors from the lookup, including QuoteNotFoundException, pass through map unchanged.
        return loadVehicleFromDB(id).map(vehicleQuoteReadOnly -> vehicleQuoteReadOnly.quote);
    }

    public Observable<Quote> loadQouteFromDB(final String ref) {
        return loadVehicleFromDB(ref).map(vehicleQuoteReadOnly -> vehicleQuoteReadOnly.quote);
    }

    /**
     * Helper function to clear internal cache of stored References for faster lookup
     */
    public void reset() {
        // After this call, the save methods insert again any quote whose ref was stored before,
        // unless a load registers it first.
        storedReferences.clear();
    }

}
