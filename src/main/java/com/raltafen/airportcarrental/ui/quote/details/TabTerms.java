/*
 * Tab that shows a quote's rental terms: a header built from the company name, the summary items
 * in a SimpleListView through TermsListAdapter, and a control that opens the full terms in a
 * FullTermsDialog. When the full text is empty the control is hidden, so the dialog is never
 * opened with nothing to show.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.view.View;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.Terms;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import dagger.android.ContributesAndroidInjector;

import timber.log.Timber;

public class TabTerms extends TabBase {

    @Override
    protected void bindData(ResponseQuoteDetails responseQuoteDetails, View view) {
        Timber.d("TabTerms: bindData");

        Terms terms = responseQuoteDetails.getTerms();
        String header = getString(
                R.string.companyx_rental_terms,
                responseQuoteDetails.getQuote().getCompany().getName());
        ((TextView) view.findViewById(R.id.name)).setText(header);
        ((SimpleListView) view.findViewById(R.id.list_items)).setAdapter(new TermsListAdapter(getContext(), terms.getSummary()));

        // Held in a local so the click listener captures the text read at bind time.
        String terms_full = terms.getFull();
        if (TextUtils.isEmpty(terms_full)) {
            view.findViewById(R.id.display_full_terms).setVisibility(View.GONE);
        } else {
            // Each click creates a new dialog and shows it under the "FullTermsDialog" tag.
            view.findViewById(R.id.display_full_terms).setOnClickListener(v ->
                    new FullTermsDialog(terms_full).show(getFragmentManager(), "FullTermsDialog"));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab_terms;
    }

    @dagger.Module
    public static abstract class Module {

        @ContributesAndroidInjector()
        @FragmentScope
        abstract TabTerms contributeInjector();
    }
}
