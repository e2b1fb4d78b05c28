/*
 * Builds string keys for shortlisted quotes. The prefix joins the pickup time, dropoff time,
 * pickup location id and dropoff location id, each followed by a colon, with times written as
 * yyyyMMddHHmm. It can be built from a Search model or from a RequestSearch, and generate appends
 * the quote's vehicle id and its total's getA value.
 */
package com.raltafen.airportcarrental.service.db;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.quote.Quote;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ShortlistKeyGenerator {

    private final String prefix;

    /**
     * Formats both dates with the same twelve-digit pattern that the RequestSearch constructor
     * builds by hand, so the two constructors produce matching prefixes.
     */
    public ShortlistKeyGenerator(Search search) {
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMddHHmm");

        prefix = search.getPickupDate().toString(formatter) + ":" +
                search.getDropoffDate().toString(formatter) + ":" +
                search.getPickupLocation().getId() + ":" +
                search.getDropoffLocation().getId() + ":";
    }

    public ShortlistKeyGenerator(RequestSearch requestSearch) {
        // Strips spaces, colons and dashes, then keeps the first 12 characters: "YYYY-MM-DD
        // HH:MM:SS" becomes "YYYYMMDDHHMM". A value shorter than 12 characters after stripping
        // makes substring throw StringIndexOutOfBoundsException.
        prefix = requestSearch.getPickup_datetime().replace(" ", "").replace(":", "").replace("-", "").substring(0, 12) + ":" +
                requestSearch.getDropoff_datetime().replace(" ", "").replace(":", "").replace("-", "").substring(0, 12)  + ":" +
                requestSearch.getPickup_location() + ":" +
                requestSearch.getDropoff_location() + ":";
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * The key is the prefix, then veh_id, a colon and getTotal().getA(), so quotes with equal
     * values for both give the same key under one search.
     */
    public String generate(Quote quote) {
        return prefix +
                quote.getVeh_id() + ":" +
                quote.getTotal().getA();
    }

}
