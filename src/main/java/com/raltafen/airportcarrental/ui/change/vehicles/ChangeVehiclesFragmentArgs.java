/*
 * Holds the five required inputs of the vehicle-change screen in a keyed map that converts to and
 * from an Android Bundle. These are the selected dates, the search result, the booking id and the
 * pick-up and drop-off locations. fromBundle checks that each key is present and non-null before
 * copying it in, and toBundle writes each present key back with the matching Bundle call. Builder
 * gives a checked way to create or alter a set of values. equals, hashCode and toString all read
 * through the typed getters.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;

import java.io.Serializable;
import java.util.HashMap;

public class ChangeVehiclesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are stored boxed, so the long booking id is kept here
   * as a Long.
   */
  @SuppressWarnings("unchecked")private final HashMap arguments = new HashMap();
  private ChangeVehiclesFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach the built instance.
   */
  private ChangeVehiclesFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeVehiclesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeVehiclesFragmentArgs __result = new ChangeVehiclesFragmentArgs();
    // Sets the class loader first so the Parcelable values read below can be rebuilt as the app's
    // own classes.
    bundle.setClassLoader(ChangeVehiclesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedDates")) {
      // Both interfaces are checked at run time. A type that is neither Parcelable nor
      // Serializable cannot travel in a Bundle and fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SelectedDates.class) || Serializable.class.isAssignableFrom(SelectedDates.class)) {
        SelectedDates selectedDates = (SelectedDates) bundle.get("selectedDates");
        // A key that is present with a null value is rejected just like a missing key, so an
        // instance parsed here holds a non-null value for every key.
        if (selectedDates == null) {
          throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectedDates", selectedDates);
      } else {
        throw new UnsupportedOperationException(SelectedDates.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("searchResult")) {
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || Serializable.class.isAssignableFrom(SearchResult.class)) {
        SearchResult searchResult = (SearchResult) bundle.get("searchResult");
        if (searchResult == null) {
          throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("searchResult", searchResult);
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"searchResult\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookingId")) {
      // getLong cannot yield null, so the booking id needs no null check; the key test above is
      // what makes it required.
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupLocation")) {
      String pickupLocation;
      pickupLocation = bundle.getString("pickupLocation");
      if (pickupLocation == null) {
        throw new IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pickupLocation", pickupLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"pickupLocation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dropoffLocation")) {
      // String is Serializable but not Parcelable, so this check always passes, and the value is
      // read with the generic get and a cast.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        String dropoffLocation = (String) bundle.get("dropoffLocation");
        if (dropoffLocation == null) {
          throw new IllegalArgumentException("Argument \"dropoffLocation\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dropoffLocation", dropoffLocation);
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dropoffLocation\" is missing and does not have an android:defaultValue");
    }
    // Reaching this line means all five keys were found; the first key that fails stops the parse
    // with its own message.
    return __result;
  }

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
    // Unboxes the stored Long. The key is set by fromBundle and by both Builder constructors, so
    // it is present on any instance they produce.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, each under the name fromBundle reads, so running
    // toBundle and then fromBundle reproduces the values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedDates")) {
      SelectedDates selectedDates = (SelectedDates) arguments.get("selectedDates");
      // A null value also takes this branch and is written as a null Parcelable; a type that is
      // only Serializable falls through to putSerializable.
      if (Parcelable.class.isAssignableFrom(SelectedDates.class) || selectedDates == null) {
        __result.putParcelable("selectedDates", Parcelable.class.cast(selectedDates));
      } else if (Serializable.class.isAssignableFrom(SelectedDates.class)) {
        __result.putSerializable("selectedDates", Serializable.class.cast(selectedDates));
      } else {
        throw new UnsupportedOperationException(SelectedDates.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("searchResult")) {
      SearchResult searchResult = (SearchResult) arguments.get("searchResult");
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
        __result.putParcelable("searchResult", Parcelable.class.cast(searchResult));
      } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
        __result.putSerializable("searchResult", Serializable.class.cast(searchResult));
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bookingId")) {
      long bookingId = (long) arguments.get("bookingId");
      __result.putLong("bookingId", bookingId);
    }
    if (arguments.containsKey("pickupLocation")) {
      String pickupLocation = (String) arguments.get("pickupLocation");
      // pickupLocation is written with putString, while dropoffLocation below goes through the
      // Parcelable/Serializable test; both come back as String.
      __result.putString("pickupLocation", pickupLocation);
    }
    if (arguments.containsKey("dropoffLocation")) {
      String dropoffLocation = (String) arguments.get("dropoffLocation");
      // Since String is not Parcelable, a non-null drop-off location takes the putSerializable
      // branch; only a null one goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(String.class) || dropoffLocation == null) {
        __result.putParcelable("dropoffLocation", Parcelable.class.cast(dropoffLocation));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("dropoffLocation", Serializable.class.cast(dropoffLocation));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeVehiclesFragmentArgs that = (ChangeVehiclesFragmentArgs) object;
    // Each argument is compared twice, first by presence and then by value, so an instance missing
    // a key never equals one that holds it.
    if (arguments.containsKey("selectedDates") != that.arguments.containsKey("selectedDates")) {
      return false;
    }
    // Null-safe comparison: two null values match, a null and a non-null value do not, and
    // otherwise the value type's equals decides.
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
    // Plain primitive comparison, since the getter has already unboxed the booking id.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based fold over the five values in a fixed order; a null adds 0, and the field
    // order affects the result.
    result = 31 * result + (getSelectedDates() != null ? getSelectedDates().hashCode() : 0);
    result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR of its two halves. For bookingId 4294967296 (1L <<
    // 32) the upper half is 1 and the lower half is 0, which gives 1.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    result = 31 * result + (getPickupLocation() != null ? getPickupLocation().hashCode() : 0);
    result = 31 * result + (getDropoffLocation() != null ? getDropoffLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values through the getters, in the same order as hashCode.
    return "ChangeVehiclesFragmentArgs{"
        + "selectedDates=" + getSelectedDates()
        + ", searchResult=" + getSearchResult()
        + ", bookingId=" + getBookingId()
        + ", pickupLocation=" + getPickupLocation()
        + ", dropoffLocation=" + getDropoffLocation()
        + "}";
  }

  /**
   * Mutable counterpart, used to create arguments from scratch or to change some values of an
   * existing set before build().
   */
  public static class Builder {
    @SuppressWarnings("unchecked")private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeVehiclesFragmentArgs original) {
      // Copies the original's entries, so setters called here leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SelectedDates selectedDates, @NonNull SearchResult searchResult,
        long bookingId, @NonNull String pickupLocation, @NonNull String dropoffLocation) {
      // Each null check runs before its put, so a failing constructor throws for the first null
      // argument in parameter order.
      if (selectedDates == null) {
        throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedDates", selectedDates);
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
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

    @NonNull
    public ChangeVehiclesFragmentArgs build() {
      // Each build copies the current map, so one Builder can produce several independent
      // instances.
      ChangeVehiclesFragmentArgs result = new ChangeVehiclesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedDates(@NonNull SelectedDates selectedDates) {
      // Setters keep the constructor's non-null rule, so a built instance can still be written
      // with toBundle and read back by fromBundle.
      if (selectedDates == null) {
        throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedDates", selectedDates);
      return this;
    }

    @NonNull
    public Builder setSearchResult(@NonNull SearchResult searchResult) {
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      return this;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      // No check is needed, because a primitive long cannot be null.
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public Builder setPickupLocation(@NonNull String pickupLocation) {
      if (pickupLocation == null) {
        throw new IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickupLocation", pickupLocation);
      return this;
    }

    @NonNull
    public Builder setDropoffLocation(@NonNull String dropoffLocation) {
      if (dropoffLocation == null) {
        throw new IllegalArgumentException("Argument \"dropoffLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dropoffLocation", dropoffLocation);
      return this;
    }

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
      // Reads the map directly, so the value reflects every setter call made so far.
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
  }
}
