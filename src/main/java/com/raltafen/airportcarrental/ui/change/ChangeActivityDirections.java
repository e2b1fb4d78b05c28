/*
 * Static entry points for the three navigation actions out of ChangeActivity. Each forwards the
 * booking id, plus a group id for extras, to ChangeActivityNavDirections and returns the action it
 * builds.
 */
package com.raltafen.airportcarrental.ui.change;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;
import com.raltafen.airportcarrental.ChangeActivityNavDirections.ActionChangeActivityToChangeDates;
import com.raltafen.airportcarrental.ChangeActivityNavDirections.ActionChangeActivityToChangeDetails;
import com.raltafen.airportcarrental.ChangeActivityNavDirections.ActionChangeActivityToChangeExtras;

public class ChangeActivityDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private ChangeActivityDirections() {
  }

  public static ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(
      long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDates(bookingId);
  }

  public static ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(
      long bookingId, long groupId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeExtras(bookingId, groupId);
  }

  public static ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
      long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDetails(bookingId);
  }
}
