/*
 * Holds the two launch arguments, a Search and a reference string, in a map keyed by their names,
 * and converts them to and from a Bundle. fromBundle is the strict path: both keys must be present
 * and non-null or it throws, so any instance it returns holds both. toBundle writes back whichever
 * keys the map holds. The Builder creates or copies a set of arguments with the same non-null
 * checks, and build copies its map into a new instance.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;

import java.io.Serializable;
import java.util.HashMap;

public class CategoriesActivityArgs implements NavArgs {
    /**
     * The map is read by the getters, equals, hashCode and toBundle; the only keys ever put into
     * it are "search" and "reference".
     */
    private final HashMap arguments = new HashMap();

    private CategoriesActivityArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the Builder's map don't reach an instance
     * that was already built.
     */
    private CategoriesActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CategoriesActivityArgs fromBundle(Bundle bundle) {
        CategoriesActivityArgs __result = new CategoriesActivityArgs();
        // The class loader is set before reading so the Bundle can unparcel Search, a class of
        // this app, which the framework's default loader may not find.
        bundle.setClassLoader(CategoriesActivityArgs.class.getClassLoader());
        if (bundle.containsKey("search")) {
            // The check is on the class, not the value, so if Search implemented neither interface
            // every call would take the else branch and throw.
            if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class
                    .isAssignableFrom(Search.class)) {
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                Search search = (Search) bundle.get("search");
                if (search == null) {
                    //noinspection ConstantConditions
                    throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("search", search);
                }
            } else {
                throw new UnsupportedOperationException(Search.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("reference")) {
            // getString returns null both for a null value and for a non-String value under this
            // key, so both cases end in the exception below.
            String reference = bundle.getString("reference");
            if (reference == null) {
                //noinspection ConstantConditions
                throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("reference", reference);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * This returns null only if the map lacks the key, which none of the public ways to create an
     * instance allow.
     */
    public Search getSearch() {
        return (Search) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    public String getReference() {
        return (String) arguments.get("reference");
    }

    /**
     * Search is written as a Parcelable when its class implements Parcelable, otherwise as a
     * Serializable, and a null search also takes the Parcelable branch.
     */
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("search")) {
            Search search = (Search) arguments.get("search");
            if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
                __outBundle.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
            } else if (Serializable.class.isAssignableFrom(Search.class)) {
                __outBundle.putSerializable("search", (Serializable) Serializable.class.cast(search));
            } else {
                throw new UnsupportedOperationException(Search.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("reference")) {
            __outBundle.putString("reference", (String) arguments.get("reference"));
        }
        return __outBundle;
    }

    /**
     * Two instances are equal when each key is present in both or absent in both, and the values
     * match by equals, with null counting as equal to null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoriesActivityArgs that = (CategoriesActivityArgs) object;
        if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
            return false;
        }
        if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
            return false;
        }
        if (arguments.containsKey("reference") != that.arguments.containsKey("reference")) {
            return false;
        }
        if (getReference() != null ? !getReference().equals(that.getReference()) : that.getReference() != null) {
            return false;
        }
        return true;
    }

    /**
     * The two hashes are combined with the usual multiplier 31: a search hash of 2 and the
     * reference "a" (hash 97) give 31*(31*1+2)+97 = 1120.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
        result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoriesActivityArgs{"
                + "search=" + getSearch()
                + ", reference=" + getReference()
                + "}";
    }

    /**
     * Every setter rejects null and returns the builder, so calls can be chained before build.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(Search search, String reference) {
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("search", search);
            if (reference == null) {
                throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reference", reference);
        }

        /**
         * This copies the entries of original, so changing the builder afterwards leaves original
         * untouched.
         */
        public Builder(CategoriesActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public CategoriesActivityArgs build() {
            return new CategoriesActivityArgs(arguments);
        }

        public Builder setSearch(Search search) {
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("search", search);
            return this;
        }

        public Builder setReference(String reference) {
            if (reference == null) {
                throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reference", reference);
            return this;
        }

        public Search getSearch() {
            return (Search) arguments.get("search");
        }

        public String getReference() {
            return (String) arguments.get("reference");
        }
    }
}
