/*
 * Loading, content and error view whose data is one Booking.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.model.db.Booking;

public interface MyView extends MvpLceView<Booking> {

}
