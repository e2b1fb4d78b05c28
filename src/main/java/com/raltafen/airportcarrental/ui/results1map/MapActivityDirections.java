/*
 * Navigation actions reachable from MapActivity. Each method returns the NavDirections that
 * HomeActivityNavDirections gives for its sign-in, profile and search global actions.
 */
package com.raltafen.airportcarrental.ui.results1map;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class MapActivityDirections {
  /**
   * The private constructor leaves only static access.
   */
  private MapActivityDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSigninActivity() {
    return HomeActivityNavDirections.actionGlobalSigninActivity();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationProfile() {
    return HomeActivityNavDirections.actionGlobalNavigationProfile();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationSearch() {
    return HomeActivityNavDirections.actionGlobalNavigationSearch();
  }
}
