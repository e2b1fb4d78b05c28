/*
 * Gives the navigation actions reachable from the shortlist screen, each returning the matching
 * global action from HomeActivityNavDirections unchanged; the private constructor stops instances
 * being made.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class ShortlistFragmentDirections {
  private ShortlistFragmentDirections() {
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
