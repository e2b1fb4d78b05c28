/*
 * Wraps a BookingDao lookup by id in an RxJava Observable that emits the booking or fails.
 */
package com.raltafen.airportcarrental.service.db;

import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.service.BookingNotFoundException;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LocalBookings {

    final BookingDao bookingDao;

    @Inject
    public LocalBookings(BookingDao bookingDao) {
        this.bookingDao = bookingDao;
    }

    public Observable<Booking> loadBookingFromDB(long bookingId) {

        // fromCallable runs the query at each subscription, not when this method is called. A
        // missing row becomes a BookingNotFoundException delivered through onError.
        return Observable.fromCallable(() -> {
            Booking booking = bookingDao.findBookingById(bookingId);

            if (booking != null) {
                return booking;
            } else {
                throw new BookingNotFoundException("Booking not found");
            }
        });
    }
}
