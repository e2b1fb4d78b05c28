/*
 * Sends Firebase Analytics events for the rental flow: viewing search results, viewing a quote,
 * starting checkout and each checkout step. Each method builds a fresh Bundle of string parameters
 * from the given search and quote objects and logs it under one event name. The only shared state
 * is the injected FirebaseAnalytics instance and one yyyy-MM-dd formatter. The formatter is an
 * immutable Joda formatter, so one instance serves every call.
 */
package com.raltafen.airportcarrental.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AnalyticsEvents {

    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Renders pickup and drop-off dates as year, month and day joined by hyphens, with no time of
     * day.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    @Inject
    public AnalyticsEvents(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Both arguments must be non-null, as must the pickup date, drop-off date and pickup location,
     * since methods are called on them; the result count is logged as a string, not a number.
     */
    public void searchEvent(Search searchParams, SearchResult searchResult){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.START_DATE, searchParams.getPickupDate().toString(dateTimeFormatter));
        params.putString(FirebaseAnalytics.Param.END_DATE, searchParams.getDropoffDate().toString(dateTimeFormatter));
        params.putString(FirebaseAnalytics.Param.LOCATION, searchParams.getPickupLocation().getName());
        params.putString(FirebaseAnalytics.Param.ORIGIN, searchParams.getNationality());
        params.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(searchResult.getFound()));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, params);
    }

    /**
     * Repeats the search parameters of searchEvent and adds brand, category, vehicle name and
     * price from the Quote inside selectedQuote; its company, category and total must be non-null.
     */
    public void quoteEvent(Search searchParams, ResponseQuoteDetails selectedQuote){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.START_DATE, searchParams.getPickupDate().toString(dateTimeFormatter));
        params.putString(FirebaseAnalytics.Param.END_DATE, searchParams.getDropoffDate().toString(dateTimeFormatter));
        params.putString(FirebaseAnalytics.Param.LOCATION, searchParams.getPickupLocation().getName());
        params.putString(FirebaseAnalytics.Param.ORIGIN, searchParams.getNationality());
        Quote quote = selectedQuote.getQuote();
        params.putString("item_brand", quote.getCompany().getName());
        params.putString("item_category", quote.getCategory().getName());
        params.putString("item_name", quote.getVeh_name());
        // Price is logged as the string returned by getF() on the quote total.
        params.putString(FirebaseAnalytics.Param.PRICE, quote.getTotal().getF());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Logs the same four item fields as the end of quoteEvent, without any search parameters.
     */
    public void checkoutStartEvent(Quote selectedQuote){
        Bundle params = new Bundle();
        params.putString("item_brand", selectedQuote.getCompany().getName());
        params.putString("item_category", selectedQuote.getCategory().getName());
        params.putString("item_name", selectedQuote.getVeh_name());
        params.putString(FirebaseAnalytics.Param.PRICE, selectedQuote.getTotal().getF());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }


    /**
     * Same item fields as checkoutStartEvent plus the caller's step label, logged under the
     * literal name checkout_progress rather than an Event constant.
     */
    public void checkoutProgressEvent(Quote selectedQuote, String checkoutStep){
        Bundle params = new Bundle();
        params.putString("item_brand", selectedQuote.getCompany().getName());
        params.putString("item_category", selectedQuote.getCategory().getName());
        params.putString("item_name", selectedQuote.getVeh_name());
        params.putString(FirebaseAnalytics.Param.PRICE, selectedQuote.getTotal().getF());
        params.putString(FirebaseAnalytics.Param.CHECKOUT_STEP, checkoutStep);
        firebaseAnalytics.logEvent("checkout_progress", params);
    }
}
