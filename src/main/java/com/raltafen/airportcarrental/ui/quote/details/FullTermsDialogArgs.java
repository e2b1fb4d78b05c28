/*
 * Carries the single required navigation argument "fullterms" for the full terms dialog, stored in
 * a HashMap under that key. fromBundle reads and checks the value from a Bundle, and toBundle
 * writes it back under the same key. Builder creates or copies the map, and build hands a copy of
 * it to a new instance. equals and hashCode look only at this one argument.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FullTermsDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FullTermsDialogArgs() {
  }

  private FullTermsDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FullTermsDialogArgs fromBundle(Bundle bundle) {
    FullTermsDialogArgs __result = new FullTermsDialogArgs();
    bundle.setClassLoader(FullTermsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("fullterms")) {
      String fullterms;
      fullterms = bundle.getString("fullterms");
      if (fullterms == null) {
        throw new IllegalArgumentException("Argument \"fullterms\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fullterms", fullterms);
    } else {
      throw new IllegalArgumentException("Required argument \"fullterms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getFullterms() {
    return (String) arguments.get("fullterms");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the string under the same key that fromBundle reads, so the two methods round-trip.
    if (arguments.containsKey("fullterms")) {
      String fullterms = (String) arguments.get("fullterms");
      __result.putString("fullterms", fullterms);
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
    FullTermsDialogArgs that = (FullTermsDialogArgs) object;
    // Two instances are equal when both have the key or both lack it, and their strings are equal
    // or both null.
    if (arguments.containsKey("fullterms") != that.arguments.containsKey("fullterms")) {
      return false;
    }
    if (getFullterms() != null ? !getFullterms().equals(that.getFullterms()) : that.getFullterms() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with no terms the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's own
    // hash, which agrees with equals.
    result = 31 * result + (getFullterms() != null ? getFullterms().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullTermsDialogArgs{"
        + "fullterms=" + getFullterms()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FullTermsDialogArgs original) {
      // Copies the original's entries, so changes made through the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String fullterms) {
      if (fullterms == null) {
        throw new IllegalArgumentException("Argument \"fullterms\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullterms", fullterms);
    }

    public FullTermsDialogArgs build() {
      // The constructor copies the map, so calling setFullterms on the builder afterwards does not
      // change an instance already built.
      FullTermsDialogArgs result = new FullTermsDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFullterms(String fullterms) {
      if (fullterms == null) {
        throw new IllegalArgumentException("Argument \"fullterms\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullterms", fullterms);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getFullterms() {
      return (String) arguments.get("fullterms");
    }
  }
}
