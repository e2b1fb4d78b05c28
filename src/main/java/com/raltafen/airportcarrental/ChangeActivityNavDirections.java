/*
 * Builds the three navigation actions that lead from the change activity to the dates, extras and
 * details screens. Each carries the booking id, and the extras action also carries a vehicle quote
 * id. Every action class stores its long values boxed in a private map, converts them to Bundle
 * longs in getArguments, and returns a fixed resource id from getActionId. The constructors put
 * every key and the setters only overwrite, so each key is always present and the containsKey
 * checks always pass; setters return the same object so calls can be chained.
 */
package com.raltafen.airportcarrental;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChangeActivityNavDirections {
  private ChangeActivityNavDirections() {
  }

  /**
   * Ids are not validated, so zero or negative values are stored and passed on unchanged.
   */
  @NonNull
  public static ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(long bookingId) {
    return new ActionChangeActivityToChangeDates(bookingId);
  }

  @NonNull
  public static ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(
      long bookingId, long vehicleQuoteId) {
    return new ActionChangeActivityToChangeExtras(bookingId, vehicleQuoteId);
  }

  @NonNull
  public static ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
      long bookingId) {
    return new ActionChangeActivityToChangeDetails(bookingId);
  }

  public static class ActionChangeActivityToChangeDetails implements NavDirections {
    /**
     * Map values are boxed Longs: put autoboxes the long argument, and a later cast from Object to
     * long unboxes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionChangeActivityToChangeDetails(long bookingId) {
      this.arguments.put("bookingId", bookingId);
    }

    /**
     * Overwrites the stored id and returns this, so a caller can adjust an action before
     * navigating.
     */
    @NonNull
    public ActionChangeActivityToChangeDetails setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        // The cast to Long and the unboxing cannot meet null here, because the constructor stored
        // a primitive value under this key.
        long bookingId = (Long) arguments.get("bookingId");
        __result.putLong("bookingId", bookingId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      // Casting Object to long is an unboxing cast: the stored value is checked as a Long and then
      // unboxed.
      return (long) arguments.get("bookingId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChangeActivityToChangeDetails that = (ActionChangeActivityToChangeDetails) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      // getBookingId returns a primitive, so != compares values; comparing the boxed map entries
      // with != would compare object identity instead.
      if (getBookingId() != that.getBookingId()) {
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
      // Folds the 64-bit id into an int the same way Long.hashCode does. Id 5 gives 5 ^ 0 = 5, and
      // id 4294967296 (2^32) gives 2^32 ^ 1, which truncates to 1.
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      // With bookingId 5 the total is (1*31+5)*31 + actionId = 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangeActivityToChangeDetails(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_change_activity_to_change_details;
    }
  }

  /**
   * Carries two independent ids; setting one leaves the other untouched.
   */
  public static class ActionChangeActivityToChangeExtras implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored here, which keeps every later getter from unboxing a missing value.
     */
    private ActionChangeActivityToChangeExtras(long bookingId, long vehicleQuoteId) {
      this.arguments.put("bookingId", bookingId);
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
    }

    @NonNull
    public ActionChangeActivityToChangeExtras setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public ActionChangeActivityToChangeExtras setVehicleQuoteId(long vehicleQuoteId) {
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        long bookingId = (Long) arguments.get("bookingId");
        __result.putLong("bookingId", bookingId);
      }
      if (arguments.containsKey("vehicleQuoteId")) {
        long vehicleQuoteId = (Long) arguments.get("vehicleQuoteId");
        __result.putLong("vehicleQuoteId", vehicleQuoteId);
      }
      return __result;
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
      ActionChangeActivityToChangeExtras that = (ActionChangeActivityToChangeExtras) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      // Each argument is checked first for presence and then by value, in declaration order, and
      // the first mismatch returns false.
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
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      // Each long is folded to an int before mixing, so different id pairs can share a hash code;
      // equals still tells them apart.
      result = 31 * result + (int)(getVehicleQuoteId() ^ (getVehicleQuoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangeActivityToChangeExtras(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", vehicleQuoteId=" + getVehicleQuoteId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_change_activity_to_change_extras;
    }
  }

  /**
   * Same shape as the details action, differing only in the action id it returns.
   */
  public static class ActionChangeActivityToChangeDates implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChangeActivityToChangeDates(long bookingId) {
      this.arguments.put("bookingId", bookingId);
    }

    @NonNull
    public ActionChangeActivityToChangeDates setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        long bookingId = (Long) arguments.get("bookingId");
        __result.putLong("bookingId", bookingId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChangeActivityToChangeDates that = (ActionChangeActivityToChangeDates) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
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
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangeActivityToChangeDates(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Actions of different classes with the same booking id are already unequal through the
      // getClass check in equals, before any id is compared.
      return R.id.action_change_activity_to_change_dates;
    }
  }
}
