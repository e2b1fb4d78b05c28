/*
 * Typed holder for MapActivity's two navigation arguments, "search" and "reference", kept in a raw
 * HashMap under those names. fromBundle reads and validates them from intent extras, toBundle
 * writes them back, and Builder creates or copies instances, rejecting null on every setter.
 * equals, hashCode and toString depend only on the two values, so two instances holding equal
 * search and reference are equal. The keys must match the ones MapActivity.start writes.
 */
package com.raltafen.airportcarrental.ui.results1map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.model.db.Search;

import java.io.Serializable;
import java.util.HashMap;

public class MapActivityArgs implements NavArgs {
  /**
   * The map is raw, and the getters cast on read, so a value of the wrong type under a key fails
   * with ClassCastException in the getter.
   */
  private final HashMap arguments = new HashMap();

  private MapActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MapActivityArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes don't reach an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapActivityArgs fromBundle(@NonNull Bundle bundle) {
    MapActivityArgs __result = new MapActivityArgs();
    // Sets the class loader so the Search value can be unmarshalled when the bundle is read.
    bundle.setClassLoader(MapActivityArgs.class.getClassLoader());
    if (bundle.containsKey("search")) {
      // This tests the Search class, not the value. If Search is neither Parcelable nor
      // Serializable, the method throws UnsupportedOperationException instead of casting.
      if (Parcelable.class.isAssignableFrom(Search.class) || Serializable.class.isAssignableFrom(Search.class)) {
        // The key can be present with a null value, and that case is rejected just below.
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
    if (bundle.containsKey("reference")) {
      String reference;
      // getString returns null when the value isn't a String, so a value of another type is
      // rejected as null.
      reference = bundle.getString("reference");
      if (reference == null) {
        throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reference", reference);
    } else {
      throw new IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue");
    }
    // Reached only when both arguments are present and non-null; every other case throws above.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Search getSearch() {
    // Non-null for instances made by fromBundle or by the two-argument Builder constructor.
    return (Search) arguments.get("search");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReference() {
    return (String) arguments.get("reference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("search")) {
      Search search = (Search) arguments.get("search");
      // A Parcelable Search, or a null value, is written with putParcelable. Otherwise a
      // Serializable Search is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
        __result.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
      } else if (Serializable.class.isAssignableFrom(Search.class)) {
        __result.putSerializable("search", (Serializable) Serializable.class.cast(search));
      } else {
        throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing key is left out of the bundle rather than written as null.
    if (arguments.containsKey("reference")) {
      String reference = (String) arguments.get("reference");
      __result.putString("reference", reference);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapActivityArgs that = (MapActivityArgs) object;
    // Key presence is compared first, then values with null-safe equality, so a missing key is not
    // equal to a present one.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme. With a search hash of 7 and a reference hash of 3: 31*1+7 =
    // 38, then 31*38+3 = 1181.
    result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
    result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MapActivityArgs{"
        + "search=" + getSearch()
        + ", reference=" + getReference()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits to this builder leave the original unchanged.
     */
    public Builder(MapActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Search search, @NonNull String reference) {
      // Each argument is checked before it is stored, so a null throws before any builder can be
      // used.
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      if (reference == null) {
        throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reference", reference);
    }

    @NonNull
    public MapActivityArgs build() {
      // Each build copies the map, so one builder can produce several independent instances.
      MapActivityArgs result = new MapActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearch(@NonNull Search search) {
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      return this;
    }

    @NonNull
    public Builder setReference(@NonNull String reference) {
      if (reference == null) {
        throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reference", reference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Search getSearch() {
      return (Search) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReference() {
      return (String) arguments.get("reference");
    }
  }
}
