/*
 * Gives the bookings screen its navigation actions by delegating each one to the matching global
 * action in HomeActivityNavDirections; the private constructor stops anyone from creating an
 * instance.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;

public class BookingsFragmentDirections {
    private BookingsFragmentDirections() {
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
