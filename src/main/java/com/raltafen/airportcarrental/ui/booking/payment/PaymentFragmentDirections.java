/*
 * Builds navigation directions away from the payment screen: a factory for the payment-to-finish
 * action carrying a booking ID, and a passthrough to the finish screen's action to booking
 * details. The action object keeps its arguments in a map keyed by name and converts them to a
 * Bundle when the navigation library asks for them.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.util.HashMap;

public class PaymentFragmentDirections {
  /**
   * Private constructor: the class is only a holder for static factories.
   */
  private PaymentFragmentDirections() {
  }

  @NonNull
  public static ActionFragmentPaymentToFragmentFinish actionFragmentPaymentToFragmentFinish(
      long bookingId) {
    return new ActionFragmentPaymentToFragmentFinish(bookingId);
  }

  @NonNull
  public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long bookingId, @Nullable DetailsBean detail) {
    // Delegates to FinishFragmentNavDirections, so callers on this screen can reach the
    // booking-details action through the same entry point.
    return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, detail);
  }

  public static class ActionFragmentPaymentToFragmentFinish implements NavDirections {
    /**
     * A raw map from argument name to boxed value; the constructor always puts bookingId, so reads
     * never find it missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentPaymentToFragmentFinish(long bookingId) {
      arguments.put("bookingId", bookingId);
    }

    @NonNull
    public ActionFragmentPaymentToFragmentFinish setBookingId(long bookingId) {
      arguments.put("bookingId", bookingId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Copies bookingId into the bundle as a long; for example, 42 is stored under the key
      // "bookingId".
      if (arguments.containsKey("bookingId")) {
        long bookingId = (long) arguments.get("bookingId");
        __outBundle.putLong("bookingId", bookingId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragment_payment_to_fragment_finish;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      // Unboxes the stored Long; this relies on the constructor having put the key.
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
      ActionFragmentPaymentToFragmentFinish that = (ActionFragmentPaymentToFragmentFinish) object;
      // Two actions are equal when both have, or both lack, a bookingId, their IDs match, and
      // their action IDs match.
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the long into an int by XOR-ing its high and low 32 bits, the same way Long.hashCode
      // does, then mixes in the action ID with the usual factor of 31.
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentPaymentToFragmentFinish(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + "}";
    }
  }
}
