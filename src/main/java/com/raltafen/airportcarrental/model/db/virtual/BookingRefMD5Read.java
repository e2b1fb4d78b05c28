/*
 * Holds a row id together with its booking reference and an md5 string, all assigned by the single
 * constructor.
 */
package com.raltafen.airportcarrental.model.db.virtual;

public class BookingRefMD5Read {
    public long id;
    public String bookingRef, md5;

    public BookingRefMD5Read(long id, String bookingRef, String md5) {
        this.id = id;
        this.bookingRef = bookingRef;
        this.md5 = md5;
    }
}
