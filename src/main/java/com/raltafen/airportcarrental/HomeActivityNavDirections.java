/*
 * Supplies three argument-free global navigation actions, for the sign-in activity, the profile
 * screen and the search screen, each an ActionOnlyNavDirections wrapping a fixed action id.
 */
package com.raltafen.airportcarrental;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HomeActivityNavDirections {
  private HomeActivityNavDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSigninActivity() {
    // A new object is returned on each call, and it carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_global_signinActivity);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_profile);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationSearch() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_search);
  }
}
