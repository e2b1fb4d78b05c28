/*
 * Static holder that forwards the details-to-booking-details navigation action to
 * FinishFragmentNavDirections. The private constructor blocks instantiation.
 */
package com.raltafen.airportcarrental.ui.details;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;

public class DetailsActivityDirections {
    private DetailsActivityDirections() {
    }

    public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(long bookingId, DetailsBean detailsBean) {
        return com.raltafen.airportcarrental.FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, detailsBean);
    }
}
