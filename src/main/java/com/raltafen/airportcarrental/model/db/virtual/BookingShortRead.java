/*
 * Pairs a row id with a short booking record and classifies that record by its status text.
 */
package com.raltafen.airportcarrental.model.db.virtual;

import com.raltafen.api.cars.v1.responseBookingsList.Booking;

public class BookingShortRead {
    public long id;
    public Booking bookingShort;

    public BookingShortRead(long id, Booking bookingShort) {
        this.id = id;
        this.bookingShort = bookingShort;
    }

    /**
     * The match ignores case, so "APPROVED" also counts; a null status gives false, while a null
     * bookingShort throws.
     */
    public boolean isConfirmed() {
        return "approved".equalsIgnoreCase(bookingShort.getStatus());
    }

    public boolean isCancelled() {
        return "cancelled".equalsIgnoreCase(bookingShort.getStatus());
    }

}
