/*
 * Holds the two long navigation arguments of the extras screen, bookingId and vehicleQuoteId, in a
 * map keyed by argument name. fromBundle reads both keys and throws IllegalArgumentException if
 * either one is absent. toBundle writes back only the keys present in the map. Builder starts from
 * existing arguments or from both values, lets each value be replaced, and build copies its map
 * into a new instance. equals, hashCode and toString all read through the getters.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeExtrasFragmentArgs implements NavArgs {
  /**
   * Keys are the same strings used in the Bundle, and the values are stored as boxed Long.
   */
  private final HashMap arguments = new HashMap();

  private ChangeExtrasFragmentArgs() {
  }

  private ChangeExtrasFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeExtrasFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeExtrasFragmentArgs result = new ChangeExtrasFragmentArgs();
    bundle.setClassLoader(ChangeExtrasFragmentArgs.class.getClassLoader());
    // Neither argument has a default, so a missing key stops construction instead of leaving a 0.
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicleQuoteId")) {
      long vehicleQuoteId;
      vehicleQuoteId = bundle.getLong("vehicleQuoteId");
      result.arguments.put("vehicleQuoteId", vehicleQuoteId);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleQuoteId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public long getBookingId() {
    // Every public way to obtain an instance puts both keys, so this unboxing cast always finds a
    // value.
    return (long) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  public long getVehicleQuoteId() {
    return (long) arguments.get("vehicleQuoteId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeExtrasFragmentArgs that = (ChangeExtrasFragmentArgs) object;
    // Compares whether each key is present and then compares the values, one key after the other.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded into 32 bits by XOR with its upper half. For example, bookingId 5 gives
    // 5 ^ 0 = 5, so result is 31*1 + 5 = 36 before the vehicleQuoteId term is added.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    result = 31 * result + (int)(getVehicleQuoteId() ^ (getVehicleQuoteId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChangeExtrasFragmentArgs{"
        + "bookingId=" + getBookingId()
        + ", vehicleQuoteId=" + getVehicleQuoteId()
        + "}";
  }

  public static class Builder {
    /**
     * build copies this map, so setter calls made after build do not change instances already
     * built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes made through the builder leave the original unchanged.
     */
    public Builder(ChangeExtrasFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long bookingId, long vehicleQuoteId) {
      this.arguments.put("bookingId", bookingId);
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
    }

    @NonNull
    public ChangeExtrasFragmentArgs build() {
      ChangeExtrasFragmentArgs result = new ChangeExtrasFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public Builder setVehicleQuoteId(long vehicleQuoteId) {
      this.arguments.put("vehicleQuoteId", vehicleQuoteId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    public long getVehicleQuoteId() {
      return (long) arguments.get("vehicleQuoteId");
    }
  }
}
