/*
 * Builds the navigation actions that leave the extras screen. The action to the finish screen is
 * defined here; it keeps bookingId and a non-null cartRef in a map keyed by argument name. The
 * other three factories delegate to ChangeActivityNavDirections, so the activity-level actions can
 * also be reached from this class. getArguments turns the map into a Bundle, and getActionId names
 * the action for the navigation controller to follow.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;
import com.raltafen.airportcarrental.R;

import java.util.HashMap;

public class ChangeExtrasFragmentDirections {
  /**
   * A private constructor, so the class is used only through its static factories.
   */
  private ChangeExtrasFragmentDirections() {
  }

  @NonNull
  public static ActionFragmentChangeExtrasToFragmentChangeFinish actionFragmentChangeExtrasToFragmentChangeFinish(
      long bookingId, @NonNull String cartRef) {
    return new ActionFragmentChangeExtrasToFragmentChangeFinish(bookingId, cartRef);
  }

  /**
   * Delegates to the activity-level directions, so the returned action and its id are the same as
   * those created there.
   */
  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(
      long bookingId) {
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

  /**
   * Carries bookingId and cartRef to the finish screen. Both keys are put by the constructor.
   */
  public static class ActionFragmentChangeExtrasToFragmentChangeFinish implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentChangeExtrasToFragmentChangeFinish(long bookingId,
        @NonNull String cartRef) {
      this.arguments.put("bookingId", bookingId);
      // A null cartRef is rejected here and in setCartRef, so getCartRef never returns null for
      // any instance.
      if (cartRef == null) {
        throw new IllegalArgumentException("Argument \"cartRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartRef", cartRef);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentChangeExtrasToFragmentChangeFinish setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentChangeExtrasToFragmentChangeFinish setCartRef(@NonNull String cartRef) {
      if (cartRef == null) {
        throw new IllegalArgumentException("Argument \"cartRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartRef", cartRef);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are written, under the same names: the id with putLong and
      // the reference with putString.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        long bookingId = (long) arguments.get("bookingId");
        __result.putLong("bookingId", bookingId);
      }
      if (arguments.containsKey("cartRef")) {
        String cartRef = (String) arguments.get("cartRef");
        __result.putString("cartRef", cartRef);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation controller looks up the destination through this action id.
      return R.id.action_fragment_change_extras_to_fragment_change_finish;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCartRef() {
      return (String) arguments.get("cartRef");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChangeExtrasToFragmentChangeFinish that = (ActionFragmentChangeExtrasToFragmentChangeFinish) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      if (arguments.containsKey("cartRef") != that.arguments.containsKey("cartRef")) {
        return false;
      }
      // The cart references are compared with equals, allowing for null, and the action id is
      // compared last.
      if (getCartRef() != null ? !getCartRef().equals(that.getCartRef()) : that.getCartRef() != null) {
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
      // Combines the folded bookingId, the cartRef hash (0 if null) and the action id with the
      // multiplier 31. For example, bookingId 1 gives 31*1 + 1 = 32 before the cartRef term.
      result = 31 * result + (getCartRef() != null ? getCartRef().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentChangeExtrasToFragmentChangeFinish(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", cartRef=" + getCartRef()
          + "}";
    }
  }
}
