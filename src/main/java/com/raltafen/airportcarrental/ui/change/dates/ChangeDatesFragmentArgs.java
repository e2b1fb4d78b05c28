/*
 * Holds the navigation arguments for the dates screen, a single required bookingId, in a raw
 * HashMap. fromBundle throws when the key is missing, so every instance it returns has the id;
 * toBundle writes the id only if present. The Builder copies or sets entries, and build copies its
 * map into a new instance. equals, hashCode and toString all read the id through getBookingId.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeDatesFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ChangeDatesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChangeDatesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeDatesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeDatesFragmentArgs __result = new ChangeDatesFragmentArgs();
    bundle.setClassLoader(ChangeDatesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getBookingId() {
    // Unboxes the stored Long; fromBundle and both Builder constructors always put the key, so it
    // is never missing here.
    return (long) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookingId")) {
      long bookingId = (long) arguments.get("bookingId");
      __result.putLong("bookingId", bookingId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChangeDatesFragmentArgs that = (ChangeDatesFragmentArgs)object;
    // Compares presence first, then the value.
    if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
      return false;
    }
    if (getBookingId() != that.getBookingId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its two halves; for id 5 the result is 31 * 1 + 5
    // = 36.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChangeDatesFragmentArgs{"
        + "bookingId=" + getBookingId()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on the builder do not change the original.
     */
    public Builder(ChangeDatesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long bookingId) {
      this.arguments.put("bookingId", bookingId);
    }

    @NonNull
    public ChangeDatesFragmentArgs build() {
      // The private constructor copies the map again, so later setters on the builder do not
      // affect instances already built.
      ChangeDatesFragmentArgs result = new ChangeDatesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }
  }
}
