/*
 * Builds the navigation actions that leave the search screen, each as a NavDirections object
 * pairing a fixed action id with an argument Bundle. Actions without arguments are wrapped in
 * ActionOnlyNavDirections, and the global actions are forwarded to HomeActivityNavDirections. The
 * three nested classes keep their arguments in a map keyed by argument name. Their constructors
 * and setters reject nulls, and getArguments copies the map's values into a new Bundle under the
 * same keys when the navigation controller asks for them.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static factory methods below are meant to be used, so the constructor is private.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  /**
   * Both arguments are required; a null search or reference makes the nested constructor throw
   * IllegalArgumentException before any object is returned.
   */
  public static ActionNavigationSearchToCategoriesActivity actionNavigationSearchToCategoriesActivity(
      Search search, @NonNull String reference) {
    return new ActionNavigationSearchToCategoriesActivity(search, reference);
  }

  public static ActionNavigationSearchToMapActivity actionNavigationSearchToMapActivity(
      Search search, @NonNull String reference) {
    return new ActionNavigationSearchToMapActivity(search, reference);
  }

  /**
   * These actions carry only their action id and take no arguments.
   */
  public static NavDirections actionNavigationSearchToNavigationBookings() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_bookings);
  }

  public static NavDirections actionNavigationSearchToNavigationShortlist() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_shortlist);
  }

  public static NavDirections actionNavigationSearchToNavigationSettings() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_settings);
  }

  public static NavDirections actionNavigationSearchToNavigationContact() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_contact);
  }

  public static NavDirections actionNavigationSearchToNavigationFaq() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_faq);
  }

  public static NavDirections actionNavigationSearchToNavigationAbout() {
    return new ActionOnlyNavDirections(R.id.action_navigation_search_to_navigation_about);
  }

  public static ActionNavigationSearchToWsVehiclesActivity actionNavigationSearchToWsVehiclesActivity(
      Search search, SearchResult searchResult, @NonNull String formattedTitle) {
    return new ActionNavigationSearchToWsVehiclesActivity(search, searchResult, formattedTitle);
  }

  /**
   * The global actions delegate to HomeActivityNavDirections so that this screen and the activity
   * use the same action ids.
   */
  public static NavDirections actionGlobalSigninActivity() {
    return HomeActivityNavDirections.actionGlobalSigninActivity();
  }

  public static NavDirections actionGlobalNavigationProfile() {
    return HomeActivityNavDirections.actionGlobalNavigationProfile();
  }

  public static NavDirections actionGlobalNavigationSearch() {
    return HomeActivityNavDirections.actionGlobalNavigationSearch();
  }

  /**
   * Direction to the categories activity, carrying a Search and a reference string.
   */
  public static class ActionNavigationSearchToCategoriesActivity implements NavDirections {
    /**
     * Raw map from argument name to value; the names are reused as the Bundle keys in
     * getArguments, and the getters cast values back on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * search is checked and stored before reference, so if both are null the exception names
     * search.
     */
    private ActionNavigationSearchToCategoriesActivity(Search search,
        @NonNull String reference) {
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
     * Setters replace the value under the same key and return this so calls can be chained; null
     * is rejected as in the constructor.
     */
    @NonNull
    public ActionNavigationSearchToCategoriesActivity setSearch(Search search) {
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      return this;
    }

    @NonNull
    public ActionNavigationSearchToCategoriesActivity setReference(@NonNull String reference) {
      if (reference == null) {
        throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reference", reference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is filled on every call, so setter calls made after a Bundle was returned do
      // not change that Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("search")) {
        Search search = (Search) arguments.get("search");
        // The branch depends only on the declared class, so every instance takes the same path:
        // Parcelable if Search implements it, otherwise Serializable, otherwise
        // UnsupportedOperationException at navigation time. The null test cannot be true here
        // because null is rejected on the way in.
        if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
          __outBundle.putParcelable("search", Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __outBundle.putSerializable("search", Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // reference is always present after construction and goes in as a plain string.
      if (arguments.containsKey("reference")) {
        String reference = (String) arguments.get("reference");
        __outBundle.putString("reference", reference);
      }
      return __outBundle;
    }

    /**
     * Returns null only if the key were absent, which the constructor prevents.
     */
    @SuppressWarnings("unchecked")
    public Search getSearch() {
      return (Search) arguments.get("search");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getReference() {
      return (String) arguments.get("reference");
    }

    /**
     * Two directions are equal when they are the same class, hold the same argument keys, have
     * pairwise equal values and have the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSearchToCategoriesActivity that = (ActionNavigationSearchToCategoriesActivity) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines values in the fixed order search, reference, actionId with factor 31; for example,
     * search hash 2, reference "a" (97) and action id 5 give 31+2=33, 31*33+97=1120 and
     * 31*1120+5=34725. Large values wrap around as int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The text includes the action id and both arguments, read through their getters.
     */
    @Override
    public String toString() {
      return "ActionNavigationSearchToCategoriesActivity(actionId=" + getActionId() + "){"
          + "search=" + getSearch()
          + ", reference=" + getReference()
          + "}";
    }

    /**
     * The constant resource id that selects this action in the navigation graph; equals and
     * hashCode also use it.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_search_to_categoriesActivity;
    }
  }

  /**
   * Direction to the map activity; it works like the categories direction and differs only in
   * class name and action id.
   */
  public static class ActionNavigationSearchToMapActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationSearchToMapActivity(Search search,
        @NonNull String reference) {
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
     * Replaces search under the same key and returns this for chaining; null throws.
     */
    @NonNull
    public ActionNavigationSearchToMapActivity setSearch(Search search) {
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      return this;
    }

    @NonNull
    public ActionNavigationSearchToMapActivity setReference(@NonNull String reference) {
      if (reference == null) {
        throw new IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reference", reference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("search")) {
        Search search = (Search) arguments.get("search");
        // The Parcelable, then Serializable, then exception choice is made from Search's declared
        // class and is the same for every call.
        if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
          __outBundle.putParcelable("search", Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __outBundle.putSerializable("search", Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("reference")) {
        String reference = (String) arguments.get("reference");
        __outBundle.putString("reference", reference);
      }
      return __outBundle;
    }

    /**
     * Never null after construction, since both constructor and setter reject null.
     */
    @SuppressWarnings("unchecked")
    public Search getSearch() {
      return (Search) arguments.get("search");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getReference() {
      return (String) arguments.get("reference");
    }

    /**
     * Equality needs the same class, the same keys, equal search and reference values and the same
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSearchToMapActivity that = (ActionNavigationSearchToMapActivity) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash is built from search, reference and actionId in that order, each step multiplying by
      // 31.
      int result = 1;
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationSearchToMapActivity(actionId=" + getActionId() + "){"
          + "search=" + getSearch()
          + ", reference=" + getReference()
          + "}";
    }

    /**
     * Action id used by both equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_search_to_mapActivity;
    }
  }

  /**
   * Direction to the vehicles activity, carrying a Search, a SearchResult and a formatted title
   * string.
   */
  public static class ActionNavigationSearchToWsVehiclesActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked in the order search, searchResult, formattedTitle, and the first null
     * one is named in the exception.
     */
    private ActionNavigationSearchToWsVehiclesActivity(Search search,
        SearchResult searchResult, @NonNull String formattedTitle) {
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

    @NonNull
    public ActionNavigationSearchToWsVehiclesActivity setSearch(Search search) {
      if (search == null) {
        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search", search);
      return this;
    }

    /**
     * Replaces searchResult and returns this; null is rejected even though the parameter is not
     * annotated.
     */
    @NonNull
    public ActionNavigationSearchToWsVehiclesActivity setSearchResult(SearchResult searchResult) {
      if (searchResult == null) {
        throw new IllegalArgumentException("Argument \"searchResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResult", searchResult);
      return this;
    }

    @NonNull
    public ActionNavigationSearchToWsVehiclesActivity setFormattedTitle(
        @NonNull String formattedTitle) {
      if (formattedTitle == null) {
        throw new IllegalArgumentException("Argument \"formattedTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedTitle", formattedTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("search")) {
        Search search = (Search) arguments.get("search");
        if (Parcelable.class.isAssignableFrom(Search.class) || search == null) {
          __outBundle.putParcelable("search", Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __outBundle.putSerializable("search", Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // searchResult goes through the same Parcelable-or-Serializable choice as search, decided by
      // SearchResult's declared class.
      if (arguments.containsKey("searchResult")) {
        SearchResult searchResult = (SearchResult) arguments.get("searchResult");
        if (Parcelable.class.isAssignableFrom(SearchResult.class) || searchResult == null) {
          __outBundle.putParcelable("searchResult", Parcelable.class.cast(searchResult));
        } else if (Serializable.class.isAssignableFrom(SearchResult.class)) {
          __outBundle.putSerializable("searchResult", Serializable.class.cast(searchResult));
        } else {
          throw new UnsupportedOperationException(SearchResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // formattedTitle is stored as a plain string under its own name.
      if (arguments.containsKey("formattedTitle")) {
        String formattedTitle = (String) arguments.get("formattedTitle");
        __outBundle.putString("formattedTitle", formattedTitle);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public Search getSearch() {
      return (Search) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    public SearchResult getSearchResult() {
      return (SearchResult) arguments.get("searchResult");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFormattedTitle() {
      return (String) arguments.get("formattedTitle");
    }

    /**
     * Compares all three arguments and the action id; any difference in key presence or value
     * makes them unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSearchToWsVehiclesActivity that = (ActionNavigationSearchToWsVehiclesActivity) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier scheme as the other classes, folding in all three arguments before the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + (getSearchResult() != null ? getSearchResult().hashCode() : 0);
      result = 31 * result + (getFormattedTitle() != null ? getFormattedTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationSearchToWsVehiclesActivity(actionId=" + getActionId() + "){"
          + "search=" + getSearch()
          + ", searchResult=" + getSearchResult()
          + ", formattedTitle=" + getFormattedTitle()
          + "}";
    }

    /**
     * Resource id of the vehicles action; the equals check and hashCode both use it.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_search_to_wsVehiclesActivity;
    }
  }
}
