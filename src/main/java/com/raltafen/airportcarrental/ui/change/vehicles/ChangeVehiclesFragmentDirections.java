/*
 * Collects, as static factory methods, the navigation actions available from the vehicle-change
 * screen. The action to the extras screen is built here and carries the booking id and the chosen
 * quote id. The three activity-level actions are passed straight through to
 * ChangeActivityNavDirections. A navigation controller reads an action's id and its argument
 * Bundle to make the move.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;
import com.raltafen.airportcarrental.R;

import java.util.HashMap;

public class ChangeVehiclesFragmentDirections {
  /**
   * Private constructor: the class offers only static methods and is never instantiated.
   */
  private ChangeVehiclesFragmentDirections() {
  }

  @NonNull
  public static ActionFragmentChangeVehiclesToFragmentChangeExtras actionFragmentChangeVehiclesToFragmentChangeExtras(
      long bookingId, long vehicleQuoteId) {
    return new ActionFragmentChangeVehiclesToFragmentChangeExtras(bookingId, vehicleQuoteId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(
      long bookingId) {
    // Pure delegation, so this screen exposes the same activity-level action without a separate
    // definition.
    return ChangeActivityNavDirections.actionChangeActivityToChangeDates(bookingId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(
      long bookingId, long vehicleQuoteId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeExtras(bookingId, vehicleQuoteId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
      long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDetails(bookingId);
  }

  public static class ActionFragmentChangeVehiclesToFragmentChangeExtras implements NavDirections {
    /**
     * Values stay boxed under their names until getArguments turns them into a Bundle.
     */
    @SuppressWarnings("unchecked")private final HashMap arguments = new HashMap();

    private ActionFragmentChangeVehiclesToFragmentChangeExtras(long bookingId,
        long vehicleQuoteId) {
      // The constructor stores both ids, and the setters only overwrite them, so getArguments
      // always writes both keys.
      this.arguments.put("bookingId", bookingId);
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
    }

    @NonNull
    public ActionFragmentChangeVehiclesToFragmentChangeExtras setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public ActionFragmentChangeVehiclesToFragmentChangeExtras setVehicleQuoteId(
        long vehicleQuoteId) {
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, with both ids stored as longs under their argument
      // names.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        long bookingId = (long) arguments.get("bookingId");
        __result.putLong("bookingId", bookingId);
      }
      if (arguments.containsKey("vehicleQuoteId")) {
        long vehicleQuoteId = (long) arguments.get("vehicleQuoteId");
        __result.putLong("vehicleQuoteId", vehicleQuoteId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies the navigation-graph action the controller follows when this object is passed
      // to it.
      return R.id.action_fragment_change_vehicles_to_fragment_change_extras;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    public long getVehicleQuoteId() {
      return (long) arguments.get("vehicleQuoteId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChangeVehiclesToFragmentChangeExtras that = (ActionFragmentChangeVehiclesToFragmentChangeExtras) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      if (arguments.containsKey("vehicleQuoteId") != that.arguments.containsKey("vehicleQuoteId")) {
        return false;
      }
      if (getVehicleQuoteId() != that.getVehicleQuoteId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as the arguments class. bookingId 7 gives (int)(7 ^ 0) = 7, so the running total
      // 31 * 1 + 7 = 38 carries into the quote-id step.
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + (int)(getVehicleQuoteId() ^ (getVehicleQuoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so log output shows which move was requested.
      return "ActionFragmentChangeVehiclesToFragmentChangeExtras(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", vehicleQuoteId=" + getVehicleQuoteId()
          + "}";
    }
  }
}
