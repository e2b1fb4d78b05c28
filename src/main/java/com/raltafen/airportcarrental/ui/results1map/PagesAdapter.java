/*
 * Supplies the two pages of the results screen, a locations list and a map. Both are built with
 * the same search parameters and search reference.
 */
package com.raltafen.airportcarrental.ui.results1map;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsFragment;
import com.raltafen.airportcarrental.ui.results1map.map.MapFragment;

/**
 * Manages the pages (tabs) of the results screen.
 * "getItem" returns the fragment (page) for each tab, "getPageTitle" returns the tab title
 * and "getCount" returns the number of tabs.
 */
public class PagesAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final Search searchParams;
    private final String reference;

    /**
     * searchParams and reference are handed unchanged to each page fragment that getItem creates.
     */
    public PagesAdapter(Context context, FragmentManager fm, Search searchParams, String reference) {
        super(fm);
        this.context = context;
        this.searchParams = searchParams;
        this.reference = reference;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the locations list and 1 is the map. These must stay in step with the
        // titles in getPageTitle and with getCount.
        switch (position) {
            case 0:
                return new LocationsFragment(searchParams, reference);
            case 1:
                return new MapFragment(searchParams, reference);
        }

        // Any other position yields null. That is not reached while getCount returns 2.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.locations);
            case 1:
                return context.getString(R.string.map);
        }

        return null;
    }

    @Override
    public int getCount() {
        // Adding a page means adding a case to both getItem and getPageTitle as well.
        return 2;
    }
}
