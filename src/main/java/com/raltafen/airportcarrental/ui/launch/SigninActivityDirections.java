/*
 * Offers the same three global actions as the shortlist directions (sign-in, profile and search),
 * each returned unchanged from HomeActivityNavDirections; no instance can be made.
 */
package com.raltafen.airportcarrental.ui.launch;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class SigninActivityDirections {
  private SigninActivityDirections() {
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
