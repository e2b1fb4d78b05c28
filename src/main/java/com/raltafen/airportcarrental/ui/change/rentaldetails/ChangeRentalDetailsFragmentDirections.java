/*
 * Navigation shortcuts from the details screen to the change-dates, change-extras and
 * change-details actions. Each forwards its booking id, plus an extras id for extras, to the
 * matching ChangeActivityNavDirections factory and returns the action it builds.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;

public class ChangeRentalDetailsFragmentDirections {
  private ChangeRentalDetailsFragmentDirections() {
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDates(bookingId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(long bookingId,
      long extrasId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeExtras(bookingId, extrasId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
      long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDetails(bookingId);
  }
}
