/*
 * Carries two required navigation arguments, a Search and a SearchResult, in a private map keyed
 * by "searchParams" and "searchResult". fromBundle reads and checks them from a Bundle, and
 * toBundle writes them back under the same keys. Builder creates or copies an instance with the
 * same non-null checks. The getters, equals and hashCode all read through those two keys, so the
 * key strings must match everywhere.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class VehiclesListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value, filled only by fromBundle or by the Builder copy
   * constructor.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, used only by fromBundle, which then fills the map itself.
   */
  private VehiclesListFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the same
   * Builder do not change an instance already built.
   */
  private VehiclesListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VehiclesListFragmentArgs fromBundle(Bundle bundle) {
    VehiclesListFragmentArgs __result = new VehiclesListFragmentArgs();
    // Sets the class loader before reading so the Bundle can unmarshal the app's Search and
    // SearchResult classes.
    bundle.setClassLoader(VehiclesListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchParams")) {
      Search searchParams;
      // Passes when Search is Parcelable or Serializable; any other type cannot come out of a
      // Bundle, so an UnsupportedOperationException is thrown instead.
      if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class.isAssignableFrom(Search.class)) {
        searchParams = (Search) bundle.get("searchParams");
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, so a parsed instance
      // holds both values.
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchParams", searchParams);
    } else {
      // Both arguments are required; a Bundle lacking either key fails here instead of producing
      // an instance whose getters return null.
      throw new IllegalArgumentException("Required argument \"searchParams\" is missing and does not have an android:defaultValue");
    }
    // Same read, null check and missing-key failure as for searchParams, applied to searchResult.
    if (bundle.containsKey("searchResult")) {
      SearchResult searchResult;
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || Serializable.class.isAssignableFrom(SearchResult.class)) {
        searchResult = (SearchResult) bundle.get("searchResult");
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchResult", searchResult);
    } else {
      throw new IllegalArgumentException("Required argument \"searchResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Search getSearchParams() {
    // Unchecked cast from the raw map; the value is non-null whenever the instance came from
    // fromBundle or from the two-value Builder.
    return (Search) arguments.get("searchParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SearchResult getSearchResult() {
    return (SearchResult) arguments.get("searchResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchParams")) {
      Search searchParams = (Search) arguments.get("searchParams");
      // Parcelable is chosen first when a type is both Parcelable and Serializable; a null value
      // also takes this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Search.class) || searchParams == null) {
        __result.putParcelable("searchParams", (Parcelable) Parcelable .class.cast(searchParams));
      } else if (Serializable.class.isAssignableFrom(Search.class)) {
        __result.putSerializable("searchParams", (Serializable) Serializable.class .cast(searchParams));
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("searchResult")) {
      SearchResult searchResult = (SearchResult) arguments.get("searchResult");
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
        __result.putParcelable("searchResult", (Parcelable) Parcelable .class.cast(searchResult));
      } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
        __result.putSerializable("searchResult", (Serializable) Serializable.class .cast(searchResult));
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Checks key presence first and then values, so two instances are equal only when they hold the
   * same keys with equal Search and SearchResult values.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VehiclesListFragmentArgs that = (VehiclesListFragmentArgs) object;
    if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
      return false;
    }
    if (getSearchParams() != null ? !getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() != null) {
      return false;
    }
    if (arguments.containsKey("searchResult") != that.arguments.containsKey("searchResult")) {
      return false;
    }
    if (getSearchResult() != null ? !getSearchResult().equals(that.getSearchResult()) : that.getSearchResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual 31 multiplier, using 0 for a missing one, so it stays
    // consistent with equals.
    int result = 1;
    result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
    result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehiclesListFragmentArgs{"
        + "searchParams=" + getSearchParams()
        + ", searchResult=" + getSearchResult()
        + "}";
  }

  /**
   * Builds arguments in code; the two-value constructor applies the same non-null rule as
   * fromBundle.
   */
  @SuppressWarnings("unused")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Search searchParams, @NonNull SearchResult searchResult) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
    }

    /**
     * Copies another instance's entries so one value can be replaced with a setter while the other
     * is kept.
     */
    public Builder(@NonNull VehiclesListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VehiclesListFragmentArgs build() {
      VehiclesListFragmentArgs result = new VehiclesListFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters reject null so a built instance keeps the non-null guarantee, and each returns this
     * for chaining.
     */
    @NonNull
    public Builder setSearchParams(@NonNull Search searchParams) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Search getSearchParams() {
      return (Search) arguments.get("searchParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchResult getSearchResult() {
      return (SearchResult) arguments.get("searchResult");
    }
  }
}
