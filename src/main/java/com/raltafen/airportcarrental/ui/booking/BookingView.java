package com.raltafen.airportcarrental.ui.booking;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.api.cars.v1.ResponseCart;

/**
 * Displays details from and used to enter new booking.
 */
public interface BookingView extends MvpView {

    void setResponseCart(final ResponseCart responseCart);

    void showContent();

    void showError(final Throwable error);

    /**
     * Receives the id of the booking found by checkBooking.
     */
    void showConfirmation(Long bookingId);
}
