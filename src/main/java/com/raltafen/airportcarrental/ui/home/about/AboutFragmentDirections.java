/*
 * Builds the navigation actions that leave the about screen. The one local action,
 * ActionNavigationAboutToNavigationAboutCategory, needs a non-null category title and content. It
 * writes them into a Bundle under the keys that AboutCategoryFragmentArgs.fromBundle reads. The
 * three global actions are delegated to HomeActivityNavDirections, and instances of the local
 * action compare by both strings and the action id.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;
import com.raltafen.airportcarrental.R;

import java.util.HashMap;

public class AboutFragmentDirections {
  private AboutFragmentDirections() {
  }

  /**
   * This is the only public way to create the local action, and both strings are required.
   */
  public static ActionNavigationAboutToNavigationAboutCategory actionNavigationAboutToNavigationAboutCategory(
      String categoryTitle, String categoryContent) {
    return new ActionNavigationAboutToNavigationAboutCategory(categoryTitle, categoryContent);
  }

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
   * Keeps its arguments in a map keyed by name. getArguments writes them under "categoryTitle" and
   * "categoryContent", the keys the destination's args class demands, so changing a key here
   * breaks fromBundle there.
   */
  public static class ActionNavigationAboutToNavigationAboutCategory implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationAboutToNavigationAboutCategory(String categoryTitle,
        String categoryContent) {
      // Nulls are rejected at construction. The title is stored before the content is checked, but
      // a failed construction returns no object.
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryTitle", categoryTitle);
      if (categoryContent == null) {
        throw new IllegalArgumentException("Argument \"categoryContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryContent", categoryContent);
    }

    /**
     * The setters return this for chaining and keep the non-null rule, so getArguments always
     * produces both keys.
     */
    public ActionNavigationAboutToNavigationAboutCategory setCategoryTitle(
        String categoryTitle) {
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryTitle", categoryTitle);
      return this;
    }

    public ActionNavigationAboutToNavigationAboutCategory setCategoryContent(
        String categoryContent) {
      if (categoryContent == null) {
        throw new IllegalArgumentException("Argument \"categoryContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryContent", categoryContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not reach this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryTitle")) {
        String categoryTitle = (String) arguments.get("categoryTitle");
        __result.putString("categoryTitle", categoryTitle);
      }
      if (arguments.containsKey("categoryContent")) {
        String categoryContent = (String) arguments.get("categoryContent");
        __result.putString("categoryContent", categoryContent);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public String getCategoryTitle() {
      return (String) arguments.get("categoryTitle");
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public String getCategoryContent() {
      return (String) arguments.get("categoryContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAboutToNavigationAboutCategory that = (ActionNavigationAboutToNavigationAboutCategory) object;
      if (arguments.containsKey("categoryTitle") != that.arguments.containsKey("categoryTitle")) {
        return false;
      }
      if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
        return false;
      }
      if (arguments.containsKey("categoryContent") != that.arguments.containsKey("categoryContent")) {
        return false;
      }
      if (getCategoryContent() != null ? !getCategoryContent().equals(that.getCategoryContent()) : that.getCategoryContent() != null) {
        return false;
      }
      // The action id is compared last. It is a constant for this class, so two instances differ
      // only by their strings.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-based mix as the args class, then folds in the action id. This keeps
      // hashCode consistent with equals, which also compares the id.
      result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
      result = 31 * result + (getCategoryContent() != null ? getCategoryContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAboutToNavigationAboutCategory(actionId=" + getActionId() + "){"
          + "categoryTitle=" + getCategoryTitle()
          + ", categoryContent=" + getCategoryContent()
          + "}";
    }

    /**
     * Returns the resource id of the navigation-graph action that leads from the about screen to
     * the category screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_about_to_navigation_about_category;
    }
  }
}
