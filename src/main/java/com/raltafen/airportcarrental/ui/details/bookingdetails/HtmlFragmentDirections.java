/*
 * Exposes a single navigation action, from the details activity to the booking details fragment,
 * by passing the booking id and details bean to FinishFragmentNavDirections.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

public class HtmlFragmentDirections {
  private HtmlFragmentDirections() {
  }

  public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long bookingId, DetailsBean data) {
    return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, data);
  }
}
