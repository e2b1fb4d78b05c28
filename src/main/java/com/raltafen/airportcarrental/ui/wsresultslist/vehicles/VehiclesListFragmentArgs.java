/*
 * Holds the three navigation arguments for the vehicles list screen (a Search, a SearchResult and
 * a title string) in a keyed map, and moves them to and from an Android Bundle. fromBundle reads a
 * Bundle and rejects any missing or null entry. toBundle writes the same keys back. Builder
 * assembles or copies a set before build wraps it in a fresh instance. The key strings "search",
 * "searchResult" and "formattedTitle" are shared by every method, so renaming one in a single
 * place breaks the round trip.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.io.Serializable;
import java.util.HashMap;

public class VehiclesListFragmentArgs implements NavArgs {
    /**
     * Raw map from key string to value. Each instance made through fromBundle or Builder holds all
     * three keys with non-null values, which is what lets the getters promise non-null results.
     */
    private final HashMap arguments = new HashMap();

    private VehiclesListFragmentArgs() {
    }

    /**
     * Copies the builder's map rather than sharing it, so setter calls made on a Builder after
     * build() do not change an instance that was already built.
     */
    private VehiclesListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VehiclesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VehiclesListFragmentArgs __result = new VehiclesListFragmentArgs();
        // The class loader has to be set before bundle.get so the Bundle can recreate Search and
        // SearchResult from their stored form; without it, looking up the app's classes during
        // unparcelling can fail.
        bundle.setClassLoader(VehiclesListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("search")) {
            // The type check guards the cast on the next line and throws
            // UnsupportedOperationException instead of reading the value. Keys are checked in the
            // order search, searchResult, formattedTitle, so the first missing or null one decides
            // which exception is thrown.
            if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class.isAssignableFrom(Search.class)) {
                Search search = (Search) bundle.get("search");
                // A key that is present but mapped to null is rejected just like an absent key,
                // only with a different message.
                if (search == null) {
                    throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("search", search);
            } else {
                throw new UnsupportedOperationException(Search.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchResult")) {
            if (Parcelable.class.isAssignableFrom(SearchResult.class) || Serializable.class.isAssignableFrom(SearchResult.class)) {
                SearchResult searchResult = (SearchResult) bundle.get("searchResult");
                if (searchResult == null) {
                    throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("searchResult", searchResult);
            } else {
                throw new UnsupportedOperationException(SearchResult.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchResult\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("formattedTitle")) {
            // getString also yields null when the stored value is not a String, so a wrongly typed
            // title lands in the null check below.
            String formattedTitle = bundle.getString("formattedTitle");
            if (formattedTitle == null) {
                throw new IllegalArgumentException("Argument \"formattedTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("formattedTitle", formattedTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"formattedTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Search getSearch() {
        // No check here: the value comes from a map filled by fromBundle or build, and both refuse
        // null.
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
        // Only keys present in the map are written, so feeding this Bundle back into fromBundle
        // reproduces the same three values.
        Bundle __result = new Bundle();
        if (arguments.containsKey("search")) {
            Search search = (Search) arguments.get("search");
            // A null value also takes the Parcelable route and is stored as a null Parcelable.
            // When a type is both Parcelable and Serializable, Parcelable wins.
            if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
                __result.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
            } else if (Serializable.class.isAssignableFrom(Search.class)) {
                __result.putSerializable("search", (Serializable) Serializable.class.cast(search));
            } else {
                throw new UnsupportedOperationException(Search.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("searchResult")) {
            SearchResult searchResult = (SearchResult) arguments.get("searchResult");
            if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
                __result.putParcelable("searchResult", (Parcelable) Parcelable.class.cast(searchResult));
            } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
                __result.putSerializable("searchResult", (Serializable) Serializable.class.cast(searchResult));
            } else {
                throw new UnsupportedOperationException(SearchResult.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("formattedTitle")) {
            String formattedTitle = (String) arguments.get("formattedTitle");
            // The title is stored as held, with no null check.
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
        VehiclesListFragmentArgs that = (VehiclesListFragmentArgs) object;
        // Presence of each key is compared before its value, so an absent key and a key mapped to
        // null count as different.
        if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
            return false;
        }
        // Values are compared null-safely with equals, so two instances holding equal but distinct
        // objects are equal.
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
        int result = 1;
        // With hash codes a, b and c for search, searchResult and title, the result is ((31 + a) *
        // 31 + b) * 31 + c, that is 29791 + 961a + 31b + c with int overflow wrapping. If all
        // three were null it would be 29791.
        result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
        result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
        result = 31 * result + (getFormattedTitle() != null ? getFormattedTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VehiclesListFragmentArgs{"
                + "search=" + getSearch()
                + ", searchResult=" + getSearchResult()
                + ", formattedTitle=" + getFormattedTitle()
                + "}";
    }

    /**
     * Mutable counterpart used to assemble arguments before navigating. The three-argument
     * constructor requires every value up front, and the setters replace one value at a time.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull Search search, @NonNull SearchResult searchResult, @NonNull String formattedTitle) {
            // Arguments are checked and stored in turn, so a null searchResult throws after search
            // is already in this builder's map; that map is discarded along with the failed
            // constructor.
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

        public Builder(@NonNull VehiclesListFragmentArgs original) {
            // Copies the existing instance's map so setter calls leave the original untouched; the
            // Search, SearchResult and title objects themselves are shared, not copied.
            this.arguments.putAll(original.arguments);
        }

        public VehiclesListFragmentArgs build() {
            // build may be called repeatedly; each call returns a separate instance with its own
            // copy of the current map.
            VehiclesListFragmentArgs result = new VehiclesListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSearch(@NonNull Search search) {
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("search", search);
            // Returning this lets setter calls be chained before build().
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
            // Reads the current builder state, so it reflects any setter already applied.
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
