/*
 * Carries one required navigation argument between a Bundle and a typed object: a
 * TermsFragmentParams stored under the key "termsFragmentParams". fromBundle checks it and copies
 * it in. toBundle writes it back as a Parcelable or a Serializable. The Builder creates or edits a
 * copy before build. Equality and hash code depend only on that one value.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;

import java.io.Serializable;
import java.util.HashMap;

public class TermsFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  private TermsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TermsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach an args object that
    // is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TermsFragmentArgs __result = new TermsFragmentArgs();
    // The app's class loader lets the bundle unparcel TermsFragmentParams, which a default loader
    // may not find.
    bundle.setClassLoader(TermsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("termsFragmentParams")) {
      // A runtime check that the type can be stored in a Bundle at all.
      if (!Parcelable.class.isAssignableFrom(TermsFragmentParams.class) && !Serializable.class.isAssignableFrom(TermsFragmentParams.class)) {
        throw new UnsupportedOperationException(TermsFragmentParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TermsFragmentParams termsFragmentParams;
      termsFragmentParams = (TermsFragmentParams) bundle.get("termsFragmentParams");
      // A key that is present but holds null is rejected, just as a missing key is rejected below.
      if (termsFragmentParams == null) {
        throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("termsFragmentParams", termsFragmentParams);
    } else {
      throw new IllegalArgumentException("Required argument \"termsFragmentParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TermsFragmentParams getTermsFragmentParams() {
    // Instances from fromBundle or the Builder constructors always hold the entry, so this returns
    // the stored params.
    return (TermsFragmentParams) arguments.get("termsFragmentParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("termsFragmentParams")) {
      TermsFragmentParams termsFragmentParams = (TermsFragmentParams) arguments.get("termsFragmentParams");
      // The Parcelable branch is tried first and also takes a null value. So a Parcelable params
      // object is written with putParcelable, and putSerializable is reached only for a type that
      // is Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(TermsFragmentParams.class) || termsFragmentParams == null) {
        __outBundle.putParcelable("termsFragmentParams", (Parcelable) Parcelable.class.cast(termsFragmentParams));
      } else
      if (Serializable.class.isAssignableFrom(TermsFragmentParams.class)) {
        __outBundle.putSerializable("termsFragmentParams", (Serializable) Serializable.class.cast(termsFragmentParams));
      } else {
        throw new UnsupportedOperationException(TermsFragmentParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TermsFragmentArgs that = (TermsFragmentArgs) object;
    // Two args are equal when both hold or both lack the key, and the values match by equals or
    // are both null.
    if (arguments.containsKey("termsFragmentParams") != that.arguments.containsKey("termsFragmentParams")) {
      return false;
    }
    if (getTermsFragmentParams() != null ? !getTermsFragmentParams().equals(that.getTermsFragmentParams()) : that.getTermsFragmentParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 plus the params hash. A hash of 5 yields 36, and a null value
    // yields 31.
    result = 31 * result + (getTermsFragmentParams() != null ? getTermsFragmentParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermsFragmentArgs{"
        + "termsFragmentParams=" + getTermsFragmentParams()
        + "}";
  }

  /**
   * A mutable staging copy: set values, then call build for an immutable-style args object.
   */
  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TermsFragmentParams termsFragmentParams) {
      if (termsFragmentParams == null) {
        throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsFragmentParams", termsFragmentParams);
    }

    public Builder(@NonNull TermsFragmentArgs original) {
      // Copies the entries, so edits through this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TermsFragmentArgs build() {
      // build copies the map again, so reusing the builder after build does not alter earlier
      // results.
      TermsFragmentArgs result = new TermsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTermsFragmentParams(@NonNull TermsFragmentParams termsFragmentParams) {
      // Null is refused here as well as in the constructor, so the map only ever holds a non-null
      // params.
      if (termsFragmentParams == null) {
        throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsFragmentParams", termsFragmentParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TermsFragmentParams getTermsFragmentParams() {
      return (TermsFragmentParams) arguments.get("termsFragmentParams");
    }
  }
}
