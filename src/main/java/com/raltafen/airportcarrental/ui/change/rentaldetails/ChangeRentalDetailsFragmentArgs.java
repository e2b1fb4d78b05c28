/*
 * Typed navigation arguments for the details screen, holding one required long, bookingId.
 * fromBundle rejects a bundle without it and toBundle writes it back. The Builder sets or copies
 * the value, and build copies the map so later builder changes don't reach built instances.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeRentalDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChangeRentalDetailsFragmentArgs() {
  }

  private ChangeRentalDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeRentalDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeRentalDetailsFragmentArgs __result = new ChangeRentalDetailsFragmentArgs();
    // Sets the class loader before the bundle is read, so its contents can be unpacked.
    bundle.setClassLoader(ChangeRentalDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      // There is no default, so a missing id fails fast rather than yielding 0.
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getBookingId() {
    // Unboxes the stored Long. An instance without the key would fail here, but fromBundle and the
    // Builder's long constructor always set it.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeRentalDetailsFragmentArgs that = (ChangeRentalDetailsFragmentArgs) object;
    // Two args are equal when both hold or both lack the id, and the values match.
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
    // Folds the 64-bit id into an int by XOR-ing its high and low halves. For id 5 this gives 31*1
    // + 5 = 36.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChangeRentalDetailsFragmentArgs{"
        + "bookingId=" + getBookingId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long bookingId) {
      this.arguments.put("bookingId", bookingId);
    }

    public Builder(@NonNull com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragmentArgs build() {
      ChangeRentalDetailsFragmentArgs result = new ChangeRentalDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }
  }
}
