/*
 * Describes the navigation from the vehicles activity to the vehicle list fragment, carrying the
 * Search that was run and its SearchResult as two required arguments. The static factory method
 * builds the action, the setters may replace either value, and code that accepts NavDirections
 * reads getActionId and getArguments. Both values sit in a private map keyed by argument name.
 * getArguments turns each into a new Bundle entry, choosing Parcelable or Serializable storage
 * from the declared class. equals, hashCode and toString all draw on the same getters plus the
 * action id, so two actions with equal arguments compare equal.
 */
package com.raltafen.airportcarrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.io.Serializable;
import java.util.HashMap;

public class VehiclesActivityNav2Directions {
  private VehiclesActivityNav2Directions() {
  }

  @NonNull
  public static ActionActivityVehiclesToFragmentVehiclesList actionActivityVehiclesToFragmentVehiclesList(
      @NonNull Search searchParams, @NonNull SearchResult searchResult) {
    return new ActionActivityVehiclesToFragmentVehiclesList(searchParams, searchResult);
  }

  public static class ActionActivityVehiclesToFragmentVehiclesList implements NavDirections {
    /**
     * Argument name to value; the constructor puts both keys, so every instance holds both.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and stored in turn; if searchResult is null the exception comes
     * after searchParams is stored, but no instance is returned.
     */
    private ActionActivityVehiclesToFragmentVehiclesList(@NonNull Search searchParams,
        @NonNull SearchResult searchResult) {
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
     * Rejects null as the constructor does and returns this, so setSearchParams and
     * setSearchResult can be chained.
     */
    @NonNull
    public ActionActivityVehiclesToFragmentVehiclesList setSearchParams(
        @NonNull Search searchParams) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    @NonNull
    public ActionActivityVehiclesToFragmentVehiclesList setSearchResult(
        @NonNull SearchResult searchResult) {
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call, so adding or removing entries in it does not change this action's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchParams")) {
        Search searchParams = (Search) arguments.get("searchParams");
        // The type test is on Search itself, so the storage form is fixed per class; a null value
        // would take the putParcelable path.
        if (Parcelable.class.isAssignableFrom(Search.class) || searchParams == null) {
          __result.putParcelable("searchParams", (Parcelable) Parcelable.class.cast(searchParams));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __result.putSerializable("searchParams", (Serializable) Serializable.class.cast(searchParams));
        } else {
          // Thrown on every call if Search is neither Parcelable nor Serializable; the same rule
          // applies to SearchResult below.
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Search getSearchParams() {
      // Returns the stored reference from the map, cast back to Search.
      return (Search) arguments.get("searchParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchResult getSearchResult() {
      return (SearchResult) arguments.get("searchResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivityVehiclesToFragmentVehiclesList that = (ActionActivityVehiclesToFragmentVehiclesList) object;
      // Key presence is compared first, then the values with null-safe equals, then the action id;
      // any mismatch returns false.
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With hashes 2 and 3 for the two values and an action id of 7: 31 + 2 = 33, 31 * 33 + 3 =
      // 1026, 31 * 1026 + 7 = 31813; swapping the two hashes gives a different result.
      int result = 1;
      result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
      result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id followed by each argument's own toString output.
      return "ActionActivityVehiclesToFragmentVehiclesList(actionId=" + getActionId() + "){"
          + "searchParams=" + getSearchParams()
          + ", searchResult=" + getSearchResult()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_activity_vehicles_to_fragment_vehicles_list;
    }
  }
}
