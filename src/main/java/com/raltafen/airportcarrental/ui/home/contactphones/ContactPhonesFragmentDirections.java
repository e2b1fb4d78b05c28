/*
 * Exposes the app-wide sign-in, profile and search navigation actions for this screen. Each method
 * delegates to HomeActivityNavDirections, so the destinations stay defined in one place.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class ContactPhonesFragmentDirections {
  /**
   * Not instantiable; only the static methods are used.
   */
  private ContactPhonesFragmentDirections() {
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
