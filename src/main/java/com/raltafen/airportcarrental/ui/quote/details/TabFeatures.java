/*
 * Tab that lists a quote's car features in two columns, left and right. Each column is a
 * SimpleListView fed by its own FeaturesListAdapter, built from the matching list in the response.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.view.View;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.responseQuoteDetails.Feature;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import java.util.List;

import dagger.android.ContributesAndroidInjector;

import timber.log.Timber;

public class TabFeatures extends TabBase {

    @Override
    protected void bindData(ResponseQuoteDetails responseQuoteDetails, View view) {
        Timber.d("TabFeatures: bindData");

        // Both lists come from the same features object, but the columns are bound independently,
        // so their lengths need not match.
        List<Feature> featureListLeft = responseQuoteDetails.getFeatures().getLeft();
        List<Feature> featureListRight = responseQuoteDetails.getFeatures().getRight();

        ((SimpleListView) view.findViewById(R.id.list_left)).setAdapter(new FeaturesListAdapter(getContext(), featureListLeft));
        ((SimpleListView) view.findViewById(R.id.list_right)).setAdapter(new FeaturesListAdapter(getContext(), featureListRight));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab_features;
    }

    /**
     * Declares TabFeatures as a dagger-android injection target in the fragment scope; it needs
     * nothing beyond the relay it inherits from TabBase.
     */
    @dagger.Module
    public static abstract class Module {

        @ContributesAndroidInjector()
        @FragmentScope
        abstract TabFeatures contributeInjector();
    }
}
