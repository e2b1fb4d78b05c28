/*
 * Offers the about category screen the three global navigation actions, each delegated to
 * HomeActivityNavDirections. The private constructor leaves the class as a holder of static
 * methods only.
 */
package com.raltafen.airportcarrental.ui.home.about;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class AboutCategoryFragmentDirections {
  private AboutCategoryFragmentDirections() {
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
}
