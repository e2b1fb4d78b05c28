/*
 * Maps a rental company name to the drawable resource ID of its logo, matching case-insensitively
 * on the start of the name and checking prefixes in a fixed order. A name such as "Hertz Airport"
 * resolves to the hertz logo, while a name that matches no prefix yields 0, which Android never
 * uses as a real resource ID, so callers must treat 0 as having no logo.
 */
package com.raltafen.airportcarrental.utils.logos;

import androidx.annotation.DrawableRes;

import com.raltafen.airportcarrental.R;

public class CompanyLogoMapper {

    public static @DrawableRes
    int getLogoDrawableResource(String companyName) {
        companyName = companyName.toLowerCase();
        if (companyName.startsWith("avis")) return R.drawable.logos_avis;
        if (companyName.startsWith("budget")) return R.drawable.logos_budget;
        if (companyName.startsWith("hertz")) return R.drawable.logos_hertz;
        if (companyName.startsWith("alamo")) return R.drawable.logos_alamo;
        // The trailing space keeps names like "Gold Cars" from matching, while "Go Rentals" still
        // does.
        if (companyName.startsWith("go ")) return R.drawable.logos_go_rentals;
        if (companyName.startsWith("europcar")) return R.drawable.logos_europcar;
        if (companyName.startsWith("enterprise")) return R.drawable.logos_enterprise;
        if (companyName.startsWith("thrifty")) return R.drawable.logos_thrifty;
        if (companyName.startsWith("omega")) return R.drawable.logos_omega_rentalcars;
        if (companyName.startsWith("keddy")) return R.drawable.logos_keddy;
        if (companyName.startsWith("jucy")) return R.drawable.logos_jucyrentals;
        if (companyName.startsWith("ezi")) return R.drawable.logos_ezi_carrentals;
        if (companyName.startsWith("east coast")) return R.drawable.logos_eastcoast;
        if (companyName.startsWith("national")) return R.drawable.logos_national;
        if (companyName.startsWith("firefly")) return R.drawable.logos_firefly;
        return 0;
    }
}
