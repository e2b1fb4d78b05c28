/*
 * Represents a stored booking tied to an account. It keeps the booking reference, an access token,
 * a short list-entry object and a full response object, the pickup date, an added timestamp and an
 * md5 string. The status checks read only the short entry, so that entry must be set before they
 * are called.
 */
package com.raltafen.airportcarrental.model.db;

import com.raltafen.api.cars.v1.ResponseBooking;

import org.joda.time.DateTime;

public class Booking {
    private long id;
    private long accountId;
    private String bookingRef;
    private String accessToken;
    /**
     * Fully qualified because this class is itself named Booking.
     */
    private com.raltafen.api.cars.v1.responseBookingsList.Booking bookingShort;
    private ResponseBooking bookingFull;
    /**
     * A Joda DateTime, so it carries its own time zone along with the instant.
     */
    private DateTime pickupDate;
    private long tsAdded;
    private String md5;

    /**
     * Rebuilds a booking with a known id.
     */
    public Booking(long id, long accountId, String bookingRef, String accessToken, com.raltafen.api.cars.v1.responseBookingsList.Booking bookingShort, ResponseBooking bookingFull, DateTime pickupDate, long tsAdded, String md5) {
        this.id = id;
        this.accountId = accountId;
        this.bookingRef = bookingRef;
        this.accessToken = accessToken;
        this.bookingShort = bookingShort;
        this.bookingFull = bookingFull;
        this.pickupDate = pickupDate;
        this.tsAdded = tsAdded;
        this.md5 = md5;
    }

    /**
     * Omits the id, which stays at the default 0 until set.
     */
    public Booking(long accountId, String bookingRef, String accessToken, com.raltafen.api.cars.v1.responseBookingsList.Booking bookingShort, ResponseBooking bookingFull, DateTime pickupDate, long tsAdded, String md5) {
        this.accountId = accountId;
        this.bookingRef = bookingRef;
        this.accessToken = accessToken;
        this.bookingShort = bookingShort;
        this.bookingFull = bookingFull;
        this.pickupDate = pickupDate;
        this.tsAdded = tsAdded;
        this.md5 = md5;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public void setBookingRef(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public com.raltafen.api.cars.v1.responseBookingsList.Booking getBookingShort() {
        return bookingShort;
    }

    public void setBookingShort(com.raltafen.api.cars.v1.responseBookingsList.Booking bookingShort) {
        this.bookingShort = bookingShort;
    }

    public ResponseBooking getBookingFull() {
        return bookingFull;
    }

    public void setBookingFull(ResponseBooking bookingFull) {
        this.bookingFull = bookingFull;
    }

    public DateTime getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(DateTime pickupDate) {
        this.pickupDate = pickupDate;
    }

    public long getTsAdded() {
        return tsAdded;
    }

    public void setTsAdded(long tsAdded) {
        this.tsAdded = tsAdded;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * True only for a status of approved in any letter case. equalsIgnoreCase is called on the
     * literal, so a null status gives false, while a null bookingShort throws.
     */
    public boolean isConfirmed() {
        return "approved".equalsIgnoreCase(bookingShort.getStatus());
    }

    /**
     * Makes the same check as isConfirmed for the cancelled status, so Cancelled matches but
     * pending matches neither method.
     */
    public boolean isCancelled() {
        return "cancelled".equalsIgnoreCase(bookingShort.getStatus());
    }
}
