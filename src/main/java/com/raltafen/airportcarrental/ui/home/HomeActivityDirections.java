/*
 * Static shortcuts to three global navigation actions, each returning the matching NavDirections
 * from HomeActivityNavDirections; the private constructor leaves only these static methods.
 */
package com.raltafen.airportcarrental.ui.home;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class HomeActivityDirections {
  private HomeActivityDirections() {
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
