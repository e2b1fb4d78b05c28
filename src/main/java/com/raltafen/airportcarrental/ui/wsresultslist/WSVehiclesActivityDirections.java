/*
 * Exposes the app-wide navigation actions (sign-in, profile and search) for use from the vehicles
 * screen by delegating each one to HomeActivityNavDirections. The class is only a static holder,
 * and its private constructor prevents instances.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class WSVehiclesActivityDirections {
  private WSVehiclesActivityDirections() {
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
