/*
 * Persistence operations for bookings: insert, update, lookup by id or reference, per-account list
 * queries, account-wide link and status updates, and deletion by reference.
 */
package com.raltafen.airportcarrental.model.db;

import com.raltafen.airportcarrental.model.db.virtual.BookingRefMD5Read;
import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;

import java.util.List;

public interface BookingDao {
    long insert(Booking booking);
    void update(Booking booking);

    Booking findBookingById(long id);
    Booking findBookingByRef(String bookingRef);

    List<Booking> findBookings(long accountId);
    List<BookingRefMD5Read> findBookingsMD5(long accountId);

    void linkBookingsToAccount(long accountId);

    List<BookingShortRead> findBookingsShort(long accountId);

    void updateBookingsShort(long accountId, String status, String bookingRef);

    void deleteByRef(String bookingRef);
}
