/*
 * Provides the navigation actions that leave the terms screen. One goes to the full terms screen
 * and carries a required fullterms string. The other goes to booking details and is delegated to
 * FinishFragmentNavDirections. FragmentTermsToFragmentFullTerms implements NavDirections by
 * pairing a fixed action id with a Bundle built from its argument map.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.util.HashMap;

public class TermsFragmentDirections {
  private TermsFragmentDirections() {
  }

  @NonNull
  public static FragmentTermsToFragmentFullTerms fragmentTermsToFragmentFullTerms(
      @NonNull String fullterms) {
    return new FragmentTermsToFragmentFullTerms(fullterms);
  }

  public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long bookingId, DetailsBean data) {
    return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, data);
  }

  /**
   * A mutable action. setFullterms replaces the string in place and returns the same object for
   * chaining.
   */
  public static class FragmentTermsToFragmentFullTerms implements NavDirections {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private FragmentTermsToFragmentFullTerms(@NonNull String fullterms) {
      // Null is refused both here and in the setter, so the map always holds a non-null string
      // once the object exists.
      if (fullterms == null) {
        throw new IllegalArgumentException("Argument \"fullterms\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullterms", fullterms);
    }

    @NonNull
    public FragmentTermsToFragmentFullTerms setFullterms(@NonNull String fullterms) {
      if (fullterms == null) {
        throw new IllegalArgumentException("Argument \"fullterms\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullterms", fullterms);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so the Bundle always carries fullterms as a String.
      if (arguments.containsKey("fullterms")) {
        String fullterms = (String) arguments.get("fullterms");
        __outBundle.putString("fullterms", fullterms);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFullterms() {
      return (String) arguments.get("fullterms");
    }

    @Override
    public int getActionId() {
      // This id is part of both equals and hashCode, alongside the argument.
      return R.id.fragment_terms_to_fragment_full_terms;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FragmentTermsToFragmentFullTerms that = (FragmentTermsToFragmentFullTerms) object;
      if (arguments.containsKey("fullterms") != that.arguments.containsKey("fullterms")) {
        return false;
      }
      // Strings are compared by content, so two actions built from equal text are equal.
      if (getFullterms() != null ? !getFullterms().equals(that.getFullterms()) : that.getFullterms() != null) {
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
      // With a string hash h and action id a, the result is (31 + h) * 31 + a.
      result = 31 * result + (getFullterms() != null ? getFullterms().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FragmentTermsToFragmentFullTerms(actionId=" + getActionId() + "){"
          + "fullterms=" + getFullterms()
          + "}";
    }
  }
}
