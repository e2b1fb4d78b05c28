/*
 * Carries the two string arguments of the about category screen, categoryTitle and
 * categoryContent, in a map keyed by argument name. fromBundle reads and checks them from a
 * Bundle, toBundle writes them back under the same keys, and Builder creates or copies an instance
 * while rejecting nulls. equals, hashCode and toString work over the two values, so two instances
 * holding the same strings compare equal.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AboutCategoryFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to value. The getters cast entries back to String and
   * return null for an absent key.
   */
  private final HashMap arguments = new HashMap();

  private AboutCategoryFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder calls do not change this instance.
   */
  private AboutCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AboutCategoryFragmentArgs fromBundle(Bundle bundle) {
    AboutCategoryFragmentArgs __result = new AboutCategoryFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its values, before any value is read.
    bundle.setClassLoader(AboutCategoryFragmentArgs.class.getClassLoader());
    // Both keys are required, and a missing key or a key mapped to null each throw
    // IllegalArgumentException. The title is checked first, so a bundle lacking both keys reports
    // only the title.
    if (bundle.containsKey("categoryTitle")) {
      String categoryTitle;
      categoryTitle = bundle.getString("categoryTitle");
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryTitle", categoryTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryContent")) {
      String categoryContent;
      categoryContent = bundle.getString("categoryContent");
      if (categoryContent == null) {
        throw new IllegalArgumentException("Argument \"categoryContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryContent", categoryContent);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryContent\" is missing and does not have an android:defaultValue");
    }
    // On success the result always holds both keys with non-null values.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCategoryTitle() {
    return (String) arguments.get("categoryTitle");
  }

  @SuppressWarnings("unchecked")
  public String getCategoryContent() {
    return (String) arguments.get("categoryContent");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. An instance from fromBundle or Builder always has
    // both keys.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AboutCategoryFragmentArgs that = (AboutCategoryFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals, for each of the two
    // arguments in turn.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual multiplier of 31, and an absent value adds 0. For
    // example, title "A" (hash 65) with no content gives 31*(31*1+65)+0 = 2976.
    int result = 1;
    result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
    result = 31 * result + (getCategoryContent() != null ? getCategoryContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutCategoryFragmentArgs{"
        + "categoryTitle=" + getCategoryTitle()
        + ", categoryContent=" + getCategoryContent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing instance's map, so set calls change only the builder.
     */
    public Builder(AboutCategoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The title is stored before the content is checked. A null content still throws, so a
     * half-filled builder is never returned.
     */
    public Builder(String categoryTitle, String categoryContent) {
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
     * build runs no checks of its own, because the constructors and setters have already rejected
     * nulls.
     */
    public AboutCategoryFragmentArgs build() {
      AboutCategoryFragmentArgs result = new AboutCategoryFragmentArgs(arguments);
      return result;
    }

    public Builder setCategoryTitle(String categoryTitle) {
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryTitle", categoryTitle);
      return this;
    }

    public Builder setCategoryContent(String categoryContent) {
      if (categoryContent == null) {
        throw new IllegalArgumentException("Argument \"categoryContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryContent", categoryContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCategoryTitle() {
      return (String) arguments.get("categoryTitle");
    }

    @SuppressWarnings("unchecked")
    public String getCategoryContent() {
      return (String) arguments.get("categoryContent");
    }
  }
}
