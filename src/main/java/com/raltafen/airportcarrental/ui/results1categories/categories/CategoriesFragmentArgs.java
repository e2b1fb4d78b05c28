/*
 * Holds the fragment's two navigation arguments, a Search and a search-reference String, in a map
 * keyed by argument name. fromBundle reads and validates both from a Bundle, toBundle writes them
 * back, and Builder assembles them from values or from an existing instance. Both arguments are
 * required and non-null, and a missing or null value throws IllegalArgumentException. equals and
 * hashCode compare the two values.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;

import java.io.Serializable;
import java.util.HashMap;

public class CategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values as they read them.
   */
  private final HashMap arguments = new HashMap();

  private CategoriesFragmentArgs() {
  }

  private CategoriesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    // Sets the class loader so the Bundle can rebuild a Search from the app's classes.
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchParams")) {
      // Decided by the Search class itself rather than the stored value. If Search is neither
      // Parcelable nor Serializable, UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class.isAssignableFrom(Search.class)) {
        Search searchParams = (Search) bundle.get("searchParams");
        if (searchParams == null) {
          throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("searchParams", searchParams);
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"searchParams\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("searchReference")) {
      String searchReference = bundle.getString("searchReference");
      if (searchReference == null) {
        throw new IllegalArgumentException("Argument \"searchReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchReference", searchReference);
    } else {
      throw new IllegalArgumentException("Required argument \"searchReference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Search getSearchParams() {
    // Non-null for every instance, since fromBundle and the Builder are the only ways to get one
    // and both reject null.
    return (Search) arguments.get("searchParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchReference() {
    return (String) arguments.get("searchReference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchParams")) {
      Search searchParams = (Search) arguments.get("searchParams");
      // Parcelable wins when Search is both. A null value also goes through putParcelable, which
      // accepts null.
      if (Parcelable.class.isAssignableFrom(Search.class) || searchParams == null) {
        __result.putParcelable("searchParams", (Parcelable) Parcelable.class.cast(searchParams));
      } else if (Serializable.class.isAssignableFrom(Search.class)) {
        __result.putSerializable("searchParams", (Serializable) Serializable.class.cast(searchParams));
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("searchReference")) {
      String searchReference = (String) arguments.get("searchReference");
      __result.putString("searchReference", searchReference);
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
    CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
    // Compares key presence first, then the values using null-safe equals.
    if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
      return false;
    }
    if (getSearchParams() != null ? !getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() != null) {
      return false;
    }
    if (arguments.containsKey("searchReference") != that.arguments.containsKey("searchReference")) {
      return false;
    }
    if (getSearchReference() != null ? !getSearchReference().equals(that.getSearchReference()) : that.getSearchReference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier pattern over the same two values equals compares, so equal args hash
    // equally; a null value contributes 0.
    result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
    result = 31 * result + (getSearchReference() != null ? getSearchReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesFragmentArgs{"
        + "searchParams=" + getSearchParams()
        + ", searchReference=" + getSearchReference()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the original's values; the setters then overwrite individual keys.
     */
    public Builder(@NonNull CategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Search searchParams, @NonNull String searchReference) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      if (searchReference == null) {
        throw new IllegalArgumentException("Argument \"searchReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchReference", searchReference);
    }

    @NonNull
    public CategoriesFragmentArgs build() {
      // The args copy the map, so setters called after build leave the built args unchanged.
      CategoriesFragmentArgs result = new CategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchParams(@NonNull Search searchParams) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    @NonNull
    public Builder setSearchReference(@NonNull String searchReference) {
      if (searchReference == null) {
        throw new IllegalArgumentException("Argument \"searchReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchReference", searchReference);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Search getSearchParams() {
      return (Search) arguments.get("searchParams");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSearchReference() {
      return (String) arguments.get("searchReference");
    }
  }
}
