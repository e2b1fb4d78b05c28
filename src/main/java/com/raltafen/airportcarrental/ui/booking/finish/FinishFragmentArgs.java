/*
 * Carries the finish screen's booking id argument between a Bundle and a typed object. fromBundle
 * requires a long under the key bookingId and toBundle writes it back under the same key. The
 * Builder creates or edits instances. Every path that builds an instance stores that key, so
 * getBookingId can always unbox it. Equality and hashing depend on the id alone.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FinishFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value; only fromBundle and the Builder fill it, and each stores
   * bookingId.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FinishFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FinishFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FinishFragmentArgs fromBundle(Bundle bundle) {
    FinishFragmentArgs __result = new FinishFragmentArgs();
    // The class loader is set before reading, as Bundle needs for unparcelling its stored values.
    bundle.setClassLoader(FinishFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      // There is no default, so a bundle without the id is rejected rather than read as zero.
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getBookingId() {
    return (long) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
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
    FinishFragmentArgs that = (FinishFragmentArgs) object;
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
    // Folds the 64-bit id into an int: for id 4294967298, id >>> 32 is 1, id ^ 1 is 4294967299,
    // its low 32 bits are 3, so the result is 31 + 3 = 34.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FinishFragmentArgs{"
        + "bookingId=" + getBookingId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FinishFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long bookingId) {
      this.arguments.put("bookingId", bookingId);
    }

    public FinishFragmentArgs build() {
      // The constructor copies the map, so later setBookingId calls on this builder do not change
      // args already built.
      FinishFragmentArgs result = new FinishFragmentArgs(arguments);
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
