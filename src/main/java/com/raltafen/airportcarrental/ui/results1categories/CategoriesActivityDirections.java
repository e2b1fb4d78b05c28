/*
 * Exposes the three global navigation actions for this screen, each returning exactly what
 * HomeActivityNavDirections returns for the same action.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class CategoriesActivityDirections {
    private CategoriesActivityDirections() {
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
