/*
 * Gson model of a bookings list response: status, message and Booking items. All three start
 * non-null, so a missing key gives "" or an empty list; the getter returns the object's own list,
 * not a copy.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.responseBookingsList.Booking;

import java.util.ArrayList;
import java.util.List;

public class ResponseBookingsList {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    @SerializedName("bookings")
    @Expose
    private List<Booking> bookings=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Booking> getBookings() {
        return bookings;
    }
}
