/*
 * Exposes this fragment's navigation actions by delegating each static method to
 * HomeActivityNavDirections, giving the sign-in activity, profile and search destinations. The
 * private constructor blocks instantiation.
 */
package com.raltafen.airportcarrental.ui.home.account;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class AccountFragmentDirections {
    private AccountFragmentDirections() {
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
