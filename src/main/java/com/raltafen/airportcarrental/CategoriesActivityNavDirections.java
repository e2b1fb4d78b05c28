/*
 * Builds the navigation action that carries a search and its reference string from the categories
 * activity to the categories fragment. The static factory validates both values and stores them in
 * a per-action map. The navigation library later calls getArguments to turn that map into a Bundle
 * and getActionId to pick the destination. Setters replace values in place and return the same
 * object for chaining, and equals and hashCode compare the stored values plus the action id.
 */
package com.raltafen.airportcarrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.model.db.Search;

import java.io.Serializable;
import java.util.HashMap;

public class CategoriesActivityNavDirections {
  private CategoriesActivityNavDirections() {
  }

  /**
   * Both arguments are required; a null for either throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  public static ActionActivityCategoriesToFragmentCategories actionActivityCategoriesToFragmentCategories(
      @NonNull Search searchParams, @NonNull String searchReference) {
    return new ActionActivityCategoriesToFragmentCategories(searchParams, searchReference);
  }

  public static class ActionActivityCategoriesToFragmentCategories implements NavDirections {
    /**
     * Raw map from argument name to value. Values come back out as Object and are cast by the
     * getters, so each key must only ever hold its declared type.
     */
    private final HashMap arguments = new HashMap();

    private ActionActivityCategoriesToFragmentCategories(@NonNull Search searchParams,
        @NonNull String searchReference) {
      // The annotations alone do not stop null at runtime, so these explicit checks run before
      // each put, and a rejected value never reaches the map.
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
    public ActionActivityCategoriesToFragmentCategories setSearchParams(@NonNull Search searchParams) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    @NonNull
    public ActionActivityCategoriesToFragmentCategories setSearchReference(
        @NonNull String searchReference) {
      if (searchReference == null) {
        throw new IllegalArgumentException("Argument \"searchReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchReference", searchReference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchParams")) {
        Search searchParams = (Search) arguments.get("searchParams");
        // Search is passed to Bundle.putParcelable in IntentStarter, so it is Parcelable and this
        // branch is the one taken; the Serializable branch and the exception apply only to types
        // that implement neither interface.
        if (Parcelable.class.isAssignableFrom(Search.class) || searchParams == null) {
          __result.putParcelable("searchParams", Parcelable.class.cast(searchParams));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __result.putSerializable("searchParams", Serializable.class.cast(searchParams));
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Search getSearchParams() {
      return (Search) arguments.get("searchParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchReference() {
      return (String) arguments.get("searchReference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivityCategoriesToFragmentCategories that = (ActionActivityCategoriesToFragmentCategories) object;
      if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, a null and a non-null are not, and otherwise
      // Search.equals decides.
      if (getSearchParams() != null ? !getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() != null) {
        return false;
      }
      if (arguments.containsKey("searchReference") != that.arguments.containsKey("searchReference")) {
        return false;
      }
      if (getSearchReference() != null ? !getSearchReference().equals(that.getSearchReference()) : that.getSearchReference() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier combination. With both values null the result would be
      // ((1*31+0)*31+0)*31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
      result = 31 * result + (getSearchReference() != null ? getSearchReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActivityCategoriesToFragmentCategories(actionId=" + getActionId() + "){"
          + "searchParams=" + getSearchParams()
          + ", searchReference=" + getSearchReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; navigation uses it to find the destination in the graph.
      return R.id.action_activity_categories_to_fragment_categories;
    }
  }
}
