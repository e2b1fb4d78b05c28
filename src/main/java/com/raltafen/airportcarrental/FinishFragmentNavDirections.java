/*
 * Builds the navigation action from the details activity to the booking details fragment, carrying
 * a booking id and a DetailsBean. The factory stores both in a private map and rejects a null
 * bean. The navigation library reads the values back as a Bundle through getArguments and chooses
 * the destination through getActionId. Equality and hashing cover both values and the action id.
 */
package com.raltafen.airportcarrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.io.Serializable;
import java.util.HashMap;

public class FinishFragmentNavDirections {
  private FinishFragmentNavDirections() {
  }

  @NonNull
  public static ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long bookingId, @NonNull DetailsBean detailsBean) {
    return new ActionDetailsActivityToFragmentBookingDetails(bookingId, detailsBean);
  }

  public static class ActionDetailsActivityToFragmentBookingDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDetailsActivityToFragmentBookingDetails(long bookingId,
        @NonNull DetailsBean detailsBean) {
      // The id is stored before the bean is checked, but a null bean throws from the constructor,
      // so no half-filled action is ever returned.
      this.arguments.put("bookingId", bookingId);
      if (detailsBean == null) {
        throw new IllegalArgumentException("Argument \"detailsBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsBean", detailsBean);
    }

    @NonNull
    public ActionDetailsActivityToFragmentBookingDetails setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public ActionDetailsActivityToFragmentBookingDetails setDetailsBean(
        @NonNull DetailsBean detailsBean) {
      if (detailsBean == null) {
        throw new IllegalArgumentException("Argument \"detailsBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsBean", detailsBean);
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
      if (arguments.containsKey("detailsBean")) {
        DetailsBean detailsBean = (DetailsBean) arguments.get("detailsBean");
        // The bean's Bundle form depends on which interface DetailsBean implements: Parcelable is
        // tried first, then Serializable. A type implementing neither makes getArguments throw
        // UnsupportedOperationException when navigating, not at build time. A null value also
        // takes the parcelable path, although the constructor and setters never store one.
        if (Parcelable.class.isAssignableFrom(DetailsBean.class) || detailsBean == null) {
          __result.putParcelable("detailsBean", Parcelable.class.cast(detailsBean));
        } else if (Serializable.class.isAssignableFrom(DetailsBean.class)) {
          __result.putSerializable("detailsBean", Serializable.class.cast(detailsBean));
        } else {
          throw new UnsupportedOperationException(DetailsBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DetailsBean getDetailsBean() {
      // Unchecked cast from the raw map; the result is the same object that was stored, because
      // the map holds references.
      return (DetailsBean) arguments.get("detailsBean");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDetailsActivityToFragmentBookingDetails that = (ActionDetailsActivityToFragmentBookingDetails) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      if (arguments.containsKey("detailsBean") != that.arguments.containsKey("detailsBean")) {
        return false;
      }
      // Delegates to DetailsBean.equals, so two actions holding distinct beans compare equal only
      // if that class defines value equality.
      if (getDetailsBean() != null ? !getDetailsBean().equals(that.getDetailsBean()) : that.getDetailsBean() != null) {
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
      // For bookingId 5 and a bean whose hash is h, the result is ((1*31+5)*31 + h)*31 + actionId
      // = (1116 + h)*31 + actionId.
      result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + (getDetailsBean() != null ? getDetailsBean().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailsActivityToFragmentBookingDetails(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", detailsBean=" + getDetailsBean()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_details_activity_to_fragment_booking_details;
    }
  }
}
