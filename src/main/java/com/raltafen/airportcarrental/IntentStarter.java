/*
 * Holds the string keys shared by screens that pass data through intents and bundles, and starts
 * the quote screen. showQuote puts the quote id in as a direct extra and the search inside a
 * nested Bundle built by getBundle. The receiving activity therefore has to read the "bundle"
 * extra first and then SEARCH_PARAMS_KEY within it.
 */
package com.raltafen.airportcarrental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;

import timber.log.Timber;

public class IntentStarter {

    /**
     * Receivers match on the string values, not the constant names; SEARCH_RESULT, for instance,
     * holds "SEARCH_RESULT_KEY".
     */
    public static final String LOCATION_ID = "LOCATION_ID";
    public static final String BOOKING_ID = "BOOKING_ID";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String SEARCH_RESULT = "SEARCH_RESULT_KEY";
    public static final String BACK_BUTTON = "BACK_BUTTON";
    public static final String START_FRAGMENT = "START_FRAGMENT";
    public static final String RESPONSE_CART = "RESPONSE_CART";
    public static final String QUOTE_DETAILS = "QUOTE_DETAILS";
    public static final String BOOKING_DETAILS = "BOOKING_DETAILS";
    public static final String QUOTE_REF = "QUOTE_REF";
    public static final String SHORTLIST_ACTION = "SHORTLIST_ACTION";
    public static final String NO_SKIP = "NO_SKIP";


    public static final String SEARCH_PARAMS_KEY = "SEARCH_PARAMS_KEY";
    public static final String SELECTED_DATES_KEY = "SELECTED_DATES_KEY";
    public static final String SEARCH_REFERENCE_KEY = "SEARCH_REFERENCE_KEY";
    public static final String QUOTE_ID_KEY = "QUOTE_ID_KEY";
    public static final String SHORTLIST_QUOTE_KEY = "SHORTLIST_QUOTE_KEY";
    public static final String BOOKING_REF_KEY = "BOOKING_REF_KEY";
    public static final String SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY";

    public IntentStarter() {
        Timber.d("INSTANCE", "IntentStarter: instance created");
    }

    public static Bundle getBundle(Search searchParams) {
        Bundle bundle = new Bundle();
        // A null search is stored as a null entry rather than skipped.
        bundle.putParcelable(SEARCH_PARAMS_KEY, searchParams);
        return bundle;
    }

    public void showQuote(Context activity, String quoteId, Search searchParams) {
        Intent intent = new Intent(activity, QuoteActivity.class);
        intent.putExtra(QUOTE_ID_KEY, quoteId);
        intent.putExtra("bundle", getBundle(searchParams));
        // The null second argument means no start options.
        activity.startActivity(intent, null);
    }
}
