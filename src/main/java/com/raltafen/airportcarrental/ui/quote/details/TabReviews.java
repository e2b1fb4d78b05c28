/*
 * Tab that shows a quote's review summary: the rating label, a description naming the rental
 * company and the number of reviews, and a bar plus a percentage text for each star level from
 * five down to one. Each star value is read as a whole percentage. It is divided by 100 to feed
 * the bar and printed with a " %" suffix.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.view.View;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.widget.RatingBarView;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;
import com.raltafen.api.cars.v1.responseQuoteDetails.Reviews;

import dagger.android.ContributesAndroidInjector;

import timber.log.Timber;

public class TabReviews extends TabBase {

    @Override
    protected void bindData(ResponseQuoteDetails responseQuoteDetails, View view) {
        Timber.d("TabReviews: bindData");

        Reviews reviews = responseQuoteDetails.getReviews();
        ((TextView) view.findViewById(R.id.rating)).setText(reviews.getLabel());
        ((TextView) view.findViewById(R.id.description)).setText(getString(
                R.string.rating_from_reviews,
                responseQuoteDetails.getQuote().getCompany().getName(),
                reviews.getNum_of_reviews()));

        // One local is reused for all five levels. For example, a star5 value of 62 binds the bar
        // with 0.62 and shows "62 %". Dividing by 100.0f keeps the division in floating point, so
        // 62 does not truncate to 0 as integer division would.
        int rating = reviews.getStar5();
        ((RatingBarView) view.findViewById(R.id.rating_star5_bar)).bind(rating / 100.0f);
        ((TextView) view.findViewById(R.id.rating_star5)).setText(rating + " %");

        rating = reviews.getStar4();
        ((RatingBarView) view.findViewById(R.id.rating_star4_bar)).bind(rating / 100.0f);
        ((TextView) view.findViewById(R.id.rating_star4)).setText(rating + " %");

        rating = reviews.getStar3();
        ((RatingBarView) view.findViewById(R.id.rating_star3_bar)).bind(rating / 100.0f);
        ((TextView) view.findViewById(R.id.rating_star3)).setText(rating + " %");

        rating = reviews.getStar2();
        ((RatingBarView) view.findViewById(R.id.rating_star2_bar)).bind(rating / 100.0f);
        ((TextView) view.findViewById(R.id.rating_star2)).setText(rating + " %");

        rating = reviews.getStar1();
        ((RatingBarView) view.findViewById(R.id.rating_star1_bar)).bind(rating / 100.0f);
        ((TextView) view.findViewById(R.id.rating_star1)).setText(rating + " %");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab_reviews;
    }

    @dagger.Module
    public static abstract class Module {

        @ContributesAndroidInjector()
        @FragmentScope
        abstract TabReviews contributeInjector();
    }
}
