/*
 * Supplies the tab fragments for the quote details pager: features, depot, reviews when the
 * response has them, and terms. setResponseQuoteDetails builds the fragments and sets the tab
 * count. Until it is called, getCount is 0 and no pages show. setPrimaryItem asks the
 * DynamicHeightViewPager to measure the newly selected page, so the pager's height follows that
 * page.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.pager.DynamicHeightViewPager;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;
import com.squareup.picasso.Picasso;

public class PagesAdapter extends FragmentPagerAdapter {

    private final Picasso picasso;
    private final String[] tabTitles;
    /**
     * Room for four tabs; slot 3 is filled only when the response has reviews.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Position last measured; starts at -1 so the first selected page is always measured.
     */
    private int currentPosition = -1;
    private int numberOfTabs = 0;

    private ResponseQuoteDetails responseQuoteDetails;

    public PagesAdapter(FragmentManager fm, Picasso picasso, Context context) {
        super(fm);
        this.picasso = picasso;

        tabTitles = context.getResources().getStringArray(R.array.quote_details_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 fall back to the first fragment.
        switch (position) {
            case 0: return fragments[0];
            case 1: return fragments[1];
            case 2: return fragments[2];
            case 3: return fragments[3];
        }
        return fragments[0];
    }

    @Override
    public int getCount() {
        return numberOfTabs;
    }

    public void setResponseQuoteDetails(ResponseQuoteDetails responseQuoteDetails) {
        this.responseQuoteDetails = responseQuoteDetails;
        fragments[0] = new TabFeatures().setResponse(responseQuoteDetails);
        fragments[1] = new TabDepot().setResponse(responseQuoteDetails);

        // Without reviews, the terms tab moves into slot 2. The title in slot 3 is copied over
        // slot 2, so the third tab takes the title meant for the fourth, and only three tabs are
        // counted.
        if (responseQuoteDetails.getReviews() == null) {
            fragments[2] = new TabTerms().setResponse(responseQuoteDetails);
            tabTitles[2] = tabTitles[3];
            numberOfTabs = 3;
        } else {
            fragments[2] = new TabReviews().setResponse(responseQuoteDetails);
            fragments[3] = new TabTerms().setResponse(responseQuoteDetails);
            numberOfTabs = 4;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position,  @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Adjust the pager height to the current fragment's height
        if (position != currentPosition) {
            Fragment fragment = (Fragment) object;
            DynamicHeightViewPager pager = (DynamicHeightViewPager) container;
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
}
