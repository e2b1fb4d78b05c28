/*
 * Maps column values for Room: DateTime to and from epoch milliseconds, and several API and search
 * objects to and from JSON text through one Gson per converter object. Each JSON converter turns
 * null into null in both directions.
 */
package com.raltafen.airportcarrental.database;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.api.cars.v1.AccountDetails;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseBookingsList.Booking;

import org.joda.time.DateTime;

import timber.log.Timber;

public class RoomConverters {
    private final Gson gson;

    public RoomConverters(){
        Timber.d("INSTANCE CREATED: RoomConverters");
        gson = new Gson();
    }

    /**
     * A stored 0 reads back as the current time, not the epoch; since dateToTimestamp writes null
     * as 0, a null DateTime comes back as the moment of reading.
     */
    @TypeConverter
    public DateTime fromTimestamp(long value) {
        return value == 0 ? new DateTime() : new DateTime(value);
    }

    @TypeConverter
    public long dateToTimestamp(DateTime date) {

        return date == null ? 0 : date.getMillis();
    }


    /**
     * Each from-JSON converter pairs with the toString overload for the same type; both use the
     * same Gson, so a row parses back into the class it was written from.
     */
    @TypeConverter
    public Quote toQuote(@Nullable String quoteJson) {
        return quoteJson == null ? null : gson.fromJson(quoteJson, Quote.class);
    }

    @TypeConverter
    public AccountDetails toAccountDetails(@Nullable String accountDetailsJson) {
        return accountDetailsJson == null ? null : gson.fromJson(accountDetailsJson, AccountDetails.class);
    }

    @TypeConverter
    public Search toSearch(String searchJson) {
        return searchJson == null ? null : gson.fromJson(searchJson, Search.class);
    }

    /**
     * Booking here is the API booking-list class, not the Booking entity, so such columns hold
     * that class's JSON.
     */
    @TypeConverter
    public Booking toBooking(String bookingJson) {
        return bookingJson == null ? null : gson.fromJson(bookingJson, Booking.class);
    }

    @TypeConverter
    public ResponseBooking toResponseBooking(String responseBookingJson) {
        return responseBookingJson == null ? null : gson.fromJson(responseBookingJson, ResponseBooking.class);
    }

    @TypeConverter
    public String toString(AccountDetails accountDetails) {
        return accountDetails == null ? null : gson.toJson(accountDetails);
    }

    @TypeConverter
    public String toString(Search search) {
        return search == null ? null : gson.toJson(search);
    }

    @TypeConverter
    public String toString(Quote quote) {
        return quote == null ? null : gson.toJson(quote);
    }

    @TypeConverter
    public String toString(Booking booking) {
        return booking == null ? null : gson.toJson(booking);
    }

    @TypeConverter
    public String toString(ResponseBooking booking) {
        return booking == null ? null : gson.toJson(booking);
    }
}
