/*
 * Offers the single navigation action into the categories fragment, delegating to
 * CategoriesActivityNavDirections with the same Search and search reference. Its private
 * constructor prevents instances.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.CategoriesActivityNavDirections;
import com.raltafen.airportcarrental.model.db.Search;

public class CategoriesFragmentDirections {
  private CategoriesFragmentDirections() {
  }

  @NonNull
  public static CategoriesActivityNavDirections.ActionActivityCategoriesToFragmentCategories actionActivityCategoriesToFragmentCategories(
      @NonNull Search searchParams, @NonNull String searchReference) {
    return CategoriesActivityNavDirections.actionActivityCategoriesToFragmentCategories(searchParams, searchReference);
  }
}
