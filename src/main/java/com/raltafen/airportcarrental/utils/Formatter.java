/*
 * Builds display strings for a search: a "pickup - dropoff" location title, a date-range subtitle
 * and a compact date-time string. The Search overloads read the locations or dates from the search
 * and pass them to the String and DateTime overloads.
 */
package com.raltafen.airportcarrental.utils;

import com.raltafen.airportcarrental.model.db.Search;

import org.joda.time.DateTime;

public final class Formatter {

    private static final String DATE_TIME_FORMAT_STRING = "YYYY-MM-dd HH:mm";

    public static String formatDateTime(DateTime dt) {
        return dt.toString(DATE_TIME_FORMAT_STRING);
    }

    public static String formatToolbarTitle(Search search) {
        return formatToolbarTitle(
                search.getPickupLocation().getName(),
                search.getDropoffLocation().getName());
    }

    public static String formatToolbarSubtitle(Search search) {
        return formatToolbarSubtitle(search.getPickupDate(), search.getDropoffDate());
    }

    public static String formatToolbarTitle(String pickupLocation, String dropoffLocation) {
        return pickupLocation + " - " + dropoffLocation;
    }

    /**
     * hh is a 12-hour clock and a is the AM/PM marker, so each end reads as weekday, day, short
     * month, year, then time; the two ends are joined by " - ".
     */
    public static String formatToolbarSubtitle(DateTime pickupDate, DateTime dropoffDate) {
        return pickupDate.toString("EEE d MMM, yyyy hh:mm a") +
                " - " + dropoffDate.toString("EEE d MMM, yyyy hh:mm a");
    }
}
