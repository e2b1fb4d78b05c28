/*
 * Holds the two navigation arguments of the booking details screen, a booking id and a non-null
 * DetailsBean, in a map keyed by their names, and converts them to and from a Bundle under the
 * same keys. fromBundle requires both keys and rejects a null bean, while the Builder sets or
 * replaces values before build copies its map into a new instance. Equality and hashing cover both
 * arguments.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.io.Serializable;
import java.util.HashMap;

public class BookingDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map with the id stored as a boxed Long; getters unbox or cast on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BookingDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookingDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookingDetailsFragmentArgs __result = new BookingDetailsFragmentArgs();
    // Lets the bundle unmarshal the parcelable bean with this application's classes.
    bundle.setClassLoader(BookingDetailsFragmentArgs.class.getClassLoader());
    // A missing id is an error because there is no default value to fall back to.
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("detailsBean")) {
      DetailsBean detailsBean;
      // Decided at run time from the DetailsBean type; a bean that is neither Parcelable nor
      // Serializable cannot be read back.
      if (Parcelable.class.isAssignableFrom(DetailsBean.class) || Serializable.class.isAssignableFrom(DetailsBean.class)) {
        detailsBean = (DetailsBean) bundle.get("detailsBean");
      } else {
        throw new UnsupportedOperationException(DetailsBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (detailsBean == null) {
        throw new IllegalArgumentException("Argument \"detailsBean\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailsBean", detailsBean);
    } else {
      throw new IllegalArgumentException("Required argument \"detailsBean\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getBookingId() {
    // Any instance made through fromBundle or either Builder constructor has this key, so the
    // unboxing has a value.
    return (long) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DetailsBean getDetailsBean() {
    return (DetailsBean) arguments.get("detailsBean");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; Parcelable is preferred over Serializable, and a
    // null bean goes through putParcelable.
    if (arguments.containsKey("bookingId")) {
      long bookingId = (long) arguments.get("bookingId");
      __result.putLong("bookingId", bookingId);
    }
    if (arguments.containsKey("detailsBean")) {
      DetailsBean detailsBean = (DetailsBean) arguments.get("detailsBean");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingDetailsFragmentArgs that = (BookingDetailsFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance lacking a key never equals
    // one that has it.
    if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
      return false;
    }
    if (getBookingId() != that.getBookingId()) {
      return false;
    }
    if (arguments.containsKey("detailsBean") != that.arguments.containsKey("detailsBean")) {
      return false;
    }
    if (getDetailsBean() != null ? !getDetailsBean().equals(that.getDetailsBean()) : that.getDetailsBean() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves: id 5 gives 5, so result
    // is 31 + 5 = 36 before the bean's hash is mixed in.
    result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
    result = 31 * result + (getDetailsBean() != null ? getDetailsBean().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingDetailsFragmentArgs{"
        + "bookingId=" + getBookingId()
        + ", detailsBean=" + getDetailsBean()
        + "}";
  }

  public static class Builder {
    /**
     * A separate map, so setter calls after build do not change instances already built, since
     * each build copies the entries.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long bookingId, @NonNull DetailsBean detailsBean) {
      this.arguments.put("bookingId", bookingId);
      // Checked at run time because the @NonNull annotation alone does not reject null.
      if (detailsBean == null) {
        throw new IllegalArgumentException("Argument \"detailsBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsBean", detailsBean);
    }

    @NonNull
    public BookingDetailsFragmentArgs build() {
      BookingDetailsFragmentArgs result = new BookingDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public Builder setDetailsBean(@NonNull DetailsBean detailsBean) {
      if (detailsBean == null) {
        throw new IllegalArgumentException("Argument \"detailsBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsBean", detailsBean);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DetailsBean getDetailsBean() {
      return (DetailsBean) arguments.get("detailsBean");
    }
  }
}
