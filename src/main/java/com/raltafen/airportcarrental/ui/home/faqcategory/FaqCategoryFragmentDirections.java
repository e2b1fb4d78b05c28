/*
 * Navigation actions available from the FAQ category screen. Each static method returns the
 * matching global action from HomeActivityNavDirections, and none takes arguments. The private
 * constructor keeps the class from being instantiated.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class FaqCategoryFragmentDirections {
  private FaqCategoryFragmentDirections() {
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
