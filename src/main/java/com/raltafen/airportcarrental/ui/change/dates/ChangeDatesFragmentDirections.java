/*
 * Declares the navigation directions available from the change-dates screen. The one local action,
 * to the change-vehicles screen, is an object that stores five named arguments in a map. Each
 * non-null argument is checked once in the constructor and again in its setter. getArguments turns
 * the map into a Bundle for the navigation library. The other three factories forward to
 * ChangeActivityNavDirections, so those actions can be built from this screen's directions class
 * as well.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor below keeps it from being instantiated.
 */
public class ChangeDatesFragmentDirections {
  private ChangeDatesFragmentDirections() {
  }

  /**
   * The caller must supply all five arguments, and a null in any reference argument fails at once
   * with IllegalArgumentException.
   */
  @NonNull
  public static ActionFragmentChangeDatesToFragmentChangeVehicles actionFragmentChangeDatesToFragmentChangeVehicles(
      @NonNull SelectedDates selectedDates, @NonNull SearchResult searchResult, long bookingId,
      @NonNull String pickupLocation, @NonNull String dropoffLocation) {
    return new ActionFragmentChangeDatesToFragmentChangeVehicles(selectedDates, searchResult, bookingId, pickupLocation, dropoffLocation);
  }

  /**
   * Passes bookingId unchanged to the shared ChangeActivityNavDirections factory and returns that
   * factory's action type.
   */
  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDates(bookingId);
  }

  /**
   * Forwards both ids unchanged, in the same order.
   */
  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(
      long bookingId, long rateId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeExtras(bookingId, rateId);
  }

  @NonNull
  public static ChangeActivityNavDirections.ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
      long bookingId) {
    return ChangeActivityNavDirections.actionChangeActivityToChangeDetails(bookingId);
  }

  /**
   * The action's id and arguments together describe one navigation to the change-vehicles
   * destination; setters return this so calls can be chained.
   */
  public static class ActionFragmentChangeDatesToFragmentChangeVehicles implements NavDirections {
    /**
     * Raw map from argument name to boxed value; bookingId is held as a Long. The constructor puts
     * all five keys, so every getter finds its entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentChangeDatesToFragmentChangeVehicles(@NonNull SelectedDates selectedDates,
        @NonNull SearchResult searchResult, long bookingId, @NonNull String pickupLocation,
        @NonNull String dropoffLocation) {
      // Each reference argument is checked before it is stored, so a constructed object never
      // holds a null for a non-null argument.
      if (selectedDates == null) {
        throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedDates", selectedDates);
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      // The primitive is autoboxed to Long here and unboxed again in getBookingId and
      // getArguments.
      this.arguments.put("bookingId", bookingId);
      if (pickupLocation == null) {
        throw new IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickupLocation", pickupLocation);
      if (dropoffLocation == null) {
        throw new IllegalArgumentException("Argument \"dropoffLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dropoffLocation", dropoffLocation);
    }

    /**
     * Replaces only the selectedDates entry and follows the same null rule as the constructor.
     */
    @NonNull
    public ActionFragmentChangeDatesToFragmentChangeVehicles setSelectedDates(
        @NonNull SelectedDates selectedDates) {
      if (selectedDates == null) {
        throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedDates", selectedDates);
      return this;
    }

    @NonNull
    public ActionFragmentChangeDatesToFragmentChangeVehicles setSearchResult(
        @NonNull SearchResult searchResult) {
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      return this;
    }

    @NonNull
    public ActionFragmentChangeDatesToFragmentChangeVehicles setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public ActionFragmentChangeDatesToFragmentChangeVehicles setPickupLocation(
        @NonNull String pickupLocation) {
      if (pickupLocation == null) {
        throw new IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickupLocation", pickupLocation);
      return this;
    }

    @NonNull
    public ActionFragmentChangeDatesToFragmentChangeVehicles setDropoffLocation(
        @NonNull String dropoffLocation) {
      if (dropoffLocation == null) {
        throw new IllegalArgumentException("Argument \"dropoffLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dropoffLocation", dropoffLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a bundle taken earlier does not reflect later
      // setter calls.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("selectedDates")) {
        SelectedDates selectedDates = (SelectedDates) arguments.get("selectedDates");
        // The branch depends on the declared class, not on the value. A Parcelable SelectedDates
        // goes through putParcelable, a Serializable one through putSerializable, and anything
        // else throws UnsupportedOperationException when this method is called; a null value takes
        // the parcelable branch.
        if (Parcelable.class.isAssignableFrom(SelectedDates.class) || selectedDates == null) {
          __outArguments.putParcelable("selectedDates", (Parcelable) Parcelable.class.cast(selectedDates));
        } else if (Serializable.class.isAssignableFrom(SelectedDates.class)) {
          __outArguments.putSerializable("selectedDates", (Serializable) Serializable.class.cast(selectedDates));
        } else {
          throw new UnsupportedOperationException(SelectedDates.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("searchResult")) {
        SearchResult searchResult = (SearchResult) arguments.get("searchResult");
        // Applies the same class-based choice as for selectedDates, now to SearchResult.
        if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
          __outArguments.putParcelable("searchResult", (Parcelable) Parcelable.class.cast(searchResult));
        } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
          __outArguments.putSerializable("searchResult", (Serializable) Serializable.class.cast(searchResult));
        } else {
          throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bookingId")) {
        // The cast to long unboxes the stored Long; the constructor always puts this key, so the
        // value is present.
        long bookingId = (long) arguments.get("bookingId");
        __outArguments.putLong("bookingId", bookingId);
      }
      if (arguments.containsKey("pickupLocation")) {
        String pickupLocation = (String) arguments.get("pickupLocation");
        // The pickup location is written with putString.
        __outArguments.putString("pickupLocation", pickupLocation);
      }
      if (arguments.containsKey("dropoffLocation")) {
        String dropoffLocation = (String) arguments.get("dropoffLocation");
        // String is Serializable but not Parcelable, so the drop-off location is written with
        // putSerializable rather than putString, unlike the pickup location.
        if (Parcelable.class.isAssignableFrom(String.class) || dropoffLocation == null) {
          __outArguments.putParcelable("dropoffLocation", (Parcelable) Parcelable.class.cast(dropoffLocation));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("dropoffLocation", (Serializable) Serializable.class.cast(dropoffLocation));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Getters return the stored object itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SelectedDates getSelectedDates() {
      return (SelectedDates) arguments.get("selectedDates");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchResult getSearchResult() {
      return (SearchResult) arguments.get("searchResult");
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPickupLocation() {
      return (String) arguments.get("pickupLocation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDropoffLocation() {
      return (String) arguments.get("dropoffLocation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChangeDatesToFragmentChangeVehicles that = (ActionFragmentChangeDatesToFragmentChangeVehicles) object;
      if (arguments.containsKey("selectedDates") != that.arguments.containsKey("selectedDates")) {
        return false;
      }
      if (getSelectedDates() != null ? !getSelectedDates().equals(that.getSelectedDates()) : that.getSelectedDates() != null) {
        return false;
      }
      if (arguments.containsKey("searchResult") != that.arguments.containsKey("searchResult")) {
        return false;
      }
      if (getSearchResult() != null ? !getSearchResult().equals(that.getSearchResult()) : that.getSearchResult() != null) {
        return false;
      }
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      // The booking id is a primitive, so it is compared with != instead of equals.
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      if (arguments.containsKey("pickupLocation") != that.arguments.containsKey("pickupLocation")) {
        return false;
      }
      if (getPickupLocation() != null ? !getPickupLocation().equals(that.getPickupLocation()) : that.getPickupLocation() != null) {
        return false;
      }
      if (arguments.containsKey("dropoffLocation") != that.arguments.containsKey("dropoffLocation")) {
        return false;
      }
      if (getDropoffLocation() != null ? !getDropoffLocation().equals(that.getDropoffLocation()) : that.getDropoffLocation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields as equals, in the same order, using a 31 multiplier; a null field
      // adds 0.
      int result = 1;
      result = 31 * result + (getSelectedDates() != null ? getSelectedDates().hashCode() : 0);
      result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
      // Folds the long into an int by XOR-ing its upper and lower halves. For example, 4294967297
      // (0x100000001) XOR 0x1 gives 0x100000000, which casts to int 0.
      result = 31 * result + (int) (getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + (getPickupLocation() != null ? getPickupLocation().hashCode() : 0);
      result = 31 * result + (getDropoffLocation() != null ? getDropoffLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument through its getter.
      return "ActionFragmentChangeDatesToFragmentChangeVehicles(actionId=" + getActionId() + "){"
          + "selectedDates=" + getSelectedDates()
          + ", searchResult=" + getSearchResult()
          + ", bookingId=" + getBookingId()
          + ", pickupLocation=" + getPickupLocation()
          + ", dropoffLocation=" + getDropoffLocation()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Destination action resource; equals and hashCode also use it.
      return R.id.action_fragment_change_dates_to_fragment_change_vehicles;
    }
  }
}
