/*
 * Carries the three required navigation arguments for the vehicles screen (a Search, a
 * SearchResult and a title string) in a private map keyed by argument name. fromBundle reads and
 * checks them from an incoming Bundle, toBundle writes them back under the same keys, and the
 * Builder assembles or copies a set before build() wraps it. All three paths look values up by the
 * literal key strings, so those strings must match everywhere. equals, hashCode and toString all
 * go through the typed getters, so they work on argument values rather than on map identity.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.io.Serializable;
import java.util.HashMap;

public class WSVehiclesActivityArgs implements NavArgs {
  /**
   * Keys are "search", "searchResult" and "formattedTitle"; the getters cast each value back to
   * its type on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after construction.
   */
  private WSVehiclesActivityArgs() {
  }

  /**
   * Used by Builder.build(); putAll copies the entries, so later Builder changes do not reach this
   * instance, though the value objects themselves are shared.
   */
  private WSVehiclesActivityArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WSVehiclesActivityArgs fromBundle(@NonNull Bundle bundle) {
    WSVehiclesActivityArgs __result = new WSVehiclesActivityArgs();
    // Setting the class loader before any get lets the Bundle unmarshal the app's own Search and
    // SearchResult classes; without it, reading them can fail to find those classes.
    bundle.setClassLoader(WSVehiclesActivityArgs.class.getClassLoader());
    // Arguments are read in the order search, searchResult, formattedTitle; the first one that is
    // missing or null throws IllegalArgumentException, and the later ones are not read.
    if (bundle.containsKey("search")) {
      // The check is on the Search class, not on the instance, because bundle.get can only return
      // a Parcelable or Serializable value.
      if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class.isAssignableFrom(Search.class)) {
        Search search = (Search) bundle.get("search");
        if (search == null) {
          throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("search", search);
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
    }
    // Same rule as for search: the class must be Parcelable or Serializable, and the value must be
    // present and non-null.
    if (bundle.containsKey("searchResult")) {
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || Serializable.class.isAssignableFrom(SearchResult.class)) {
        SearchResult searchResult = (SearchResult) bundle.get("searchResult");
        if (searchResult == null) {
          throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("searchResult", searchResult);
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"searchResult\" is missing and does not have an android:defaultValue");
    }
    // A String needs no type check; a key that is present but mapped to null is rejected with its
    // own message.
    if (bundle.containsKey("formattedTitle")) {
      String formattedTitle;
      formattedTitle = bundle.getString("formattedTitle");
      if (formattedTitle == null) {
        throw new IllegalArgumentException("Argument \"formattedTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formattedTitle", formattedTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"formattedTitle\" is missing and does not have an android:defaultValue");
    }
    // At this point all three keys hold non-null values.
    return __result;
  }

  @NonNull
  public Search getSearch() {
    // Non-null holds because every way to build an instance (fromBundle, the Builder constructor
    // and its setters) stores a non-null value under this key.
    return (Search) arguments.get("search");
  }

  @NonNull
  public SearchResult getSearchResult() {
    return (SearchResult) arguments.get("searchResult");
  }

  @NonNull
  public String getFormattedTitle() {
    return (String) arguments.get("formattedTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map, choosing putParcelable first and putSerializable
    // second, so that fromBundle can read the result back under the same keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("search")) {
      Search search = (Search) arguments.get("search");
      if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
        __result.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
      } else if (Serializable.class.isAssignableFrom(Search.class)) {
        __result.putSerializable("search", (Serializable) Serializable.class.cast(search));
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("searchResult")) {
      SearchResult searchResult = (SearchResult) arguments.get("searchResult");
      if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
        __result.putParcelable("searchResult", (Parcelable) Parcelable.class.cast(searchResult));
      } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
        __result.putSerializable("searchResult", (Serializable) Serializable.class.cast(searchResult));
      } else {
        throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("formattedTitle")) {
      String formattedTitle = (String) arguments.get("formattedTitle");
      // Stored as a plain string, which fromBundle reads back with getString.
      __result.putString("formattedTitle", formattedTitle);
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
    WSVehiclesActivityArgs that = (WSVehiclesActivityArgs) object;
    // Key presence is compared before the value, so a missing key and a key mapped to null do not
    // count as equal.
    if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
      return false;
    }
    if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
      return false;
    }
    if (arguments.containsKey("searchResult") != that.arguments.containsKey("searchResult")) {
      return false;
    }
    if (getSearchResult() != null ? !getSearchResult().equals(that.getSearchResult()) : that.getSearchResult() != null) {
      return false;
    }
    if (arguments.containsKey("formattedTitle") != that.arguments.containsKey("formattedTitle")) {
      return false;
    }
    if (getFormattedTitle() != null ? !getFormattedTitle().equals(that.getFormattedTitle()) : that.getFormattedTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three getter values with the usual multiplier of 31, and a null adds 0; equal
    // instances have equal values, so their hashes match.
    int result = 1;
    result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
    result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
    result = 31 * result + (getFormattedTitle() != null ? getFormattedTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WSVehiclesActivityArgs{"
        + "search=" + getSearch()
        + ", searchResult=" + getSearchResult()
        + ", formattedTitle=" + getFormattedTitle()
        + "}";
  }

  /**
   * Collects arguments before creating a WSVehiclesActivityArgs. The first constructor requires
   * all three values; the second copies an existing instance so that single values can be
   * replaced.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Search search, @NonNull SearchResult searchResult,
        @NonNull String formattedTitle) {
      // Each null check runs before its put, so a null argument throws before any later argument
      // is stored, and no Builder is returned.
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      if (formattedTitle == null) {
        throw new IllegalArgumentException("Argument \"formattedTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedTitle", formattedTitle);
    }

    public Builder(@NonNull WSVehiclesActivityArgs original) {
      // Copies the original's entries, so later setters on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WSVehiclesActivityArgs build() {
      // The Args constructor copies this map, so the Builder can still be changed and reused after
      // build() without altering the instance it built.
      WSVehiclesActivityArgs result = new WSVehiclesActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearch(@NonNull Search search) {
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      // Returns this so that setters can be chained.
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

    @NonNull
    public Builder setFormattedTitle(@NonNull String formattedTitle) {
      if (formattedTitle == null) {
        throw new IllegalArgumentException("Argument \"formattedTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedTitle", formattedTitle);
      return this;
    }

    @NonNull
    public Search getSearch() {
      return (Search) arguments.get("search");
    }

    @NonNull
    public SearchResult getSearchResult() {
      return (SearchResult) arguments.get("searchResult");
    }

    @NonNull
    public String getFormattedTitle() {
      return (String) arguments.get("formattedTitle");
    }
  }
}
