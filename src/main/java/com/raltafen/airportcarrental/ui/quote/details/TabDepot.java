/*
 * Tab that shows the pickup depot of a quote: branch name and address as plain text, office hours
 * and pickup instructions as HTML, and a map image loaded through the injected Picasso instance.
 * Each optional part whose text is empty is hidden, together with its header where one exists, so
 * the layout collapses instead of showing blank sections.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UrlHelper;
import com.raltafen.api.cars.v1.responseQuoteDetails.Depot;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import dagger.android.ContributesAndroidInjector;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import timber.log.Timber;

public class TabDepot extends TabBase {

    /**
     * Injected alongside the inherited relay; used only to load the map image.
     */
    @Inject Picasso picasso;

    @Override
    protected void bindData(ResponseQuoteDetails responseQuoteDetails, View view) {
        Timber.d("TabDepot: bindData");

        Depot depot = responseQuoteDetails.getDepot();
        ((TextView) view.findViewById(R.id.name)).setText(depot.getBranch_name());
        ((TextView) view.findViewById(R.id.address)).setText(depot.getAddress());
        // Empty office hours hide both the header and the body view; otherwise the text is
        // rendered as HTML.
        if (TextUtils.isEmpty(depot.getOffice_hours())) {
            view.findViewById(R.id.office_hours_header).setVisibility(View.GONE);
            view.findViewById(R.id.office_hours).setVisibility(View.GONE);
        } else {
            ((HtmlTextView) view.findViewById(R.id.office_hours)).setHtml(depot.getOffice_hours());
        }

        // Same rule as the office hours: the header and the body are hidden together when the
        // instructions are empty.
        if (TextUtils.isEmpty(depot.getPickup_instructions())) {
            view.findViewById(R.id.pickup_info_header).setVisibility(View.GONE);
            view.findViewById(R.id.pickup_info).setVisibility(View.GONE);
        } else {
            ((HtmlTextView) view.findViewById(R.id.pickup_info)).setHtml(depot.getPickup_instructions());
        }

        // A missing map URL hides the image view; otherwise the URL goes through
        // UrlHelper.translate, and fit() scales the image to the view's measured size.
        if (TextUtils.isEmpty(depot.getMap_url())) {
            view.findViewById(R.id.map).setVisibility(View.GONE);
        } else {
            picasso.load(UrlHelper.translate(depot.getMap_url()))
                    .fit()
                    .into((ImageView) view.findViewById(R.id.map));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab_depot;
    }

    /**
     * Declares TabDepot as a target for dagger-android fragment injection in the fragment scope.
     */
    @dagger.Module
    public static abstract class Module {

        @ContributesAndroidInjector()
        @FragmentScope
        abstract TabDepot contributeInjector();
    }
}
