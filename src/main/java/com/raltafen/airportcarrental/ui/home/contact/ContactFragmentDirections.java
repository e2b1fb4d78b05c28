/*
 * Navigation directions available from the contact screen: one local action to the contact phones
 * destination and three global actions that delegate to HomeActivityNavDirections.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;
import com.raltafen.airportcarrental.R;

public class ContactFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private ContactFragmentDirections() {
  }

  public static NavDirections actionNavigationContactToNavigationContactPhones() {
    // The action carries no arguments, only its id.
    return new ActionOnlyNavDirections(R.id.action_navigation_contact_to_navigation_contact_phones);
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
