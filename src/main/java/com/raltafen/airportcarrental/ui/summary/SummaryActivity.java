/*
 * Shows the booking summary: the search details, the chosen vehicle, and price lists built from a
 * cart passed in as JSON. start packs a parcelable Search and the cart string into the intent.
 * onCreate reads them back, parses the cart with the injected Gson, sets the layout and hands the
 * cart to setData. setData fills the vehicle view and builds both lists through PriceHelper and
 * PriceListAdapter. The continue button simply goes back.
 */
package com.raltafen.airportcarrental.ui.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.widget.SearchDetailsView;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.airportcarrental.widget.VehicleView;
import com.raltafen.api.cars.v1.ResponseCart;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SummaryActivity extends BaseActivity {


    private Search searchParams;
    private ResponseCart responseCart;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Gson gson;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_details_view)
    SearchDetailsView searchDetailsView;
    @BindView(R.id.vehicle_view)
    VehicleView vehicleView;
    @BindView(R.id.list_price)
    SimpleListView listPrice;
    @BindView(R.id.list_policy)
    SimpleListView listPolicy;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    /**
     * The cart travels as a JSON string and is parsed on arrival; the search goes as a Parcelable.
     * Both use the same keys that onCreate reads.
     */
    public static void start(Context context, Search searchParams, String responseCart) {
        Intent starter = new Intent(context, SummaryActivity.class);
        starter.putExtra("SEARCH_PARAMS_KEY", searchParams);
        starter.putExtra("RESPONSE_CART", responseCart);

        context.startActivity(starter, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // A missing search aborts creation with IllegalStateException; the cart string has no such
        // check.
        searchParams = intent.getParcelableExtra("SEARCH_PARAMS_KEY");

        if (searchParams == null) {
            throw new IllegalStateException("One of the parameters is empty (searchParams / vehicleQuoteId)");
        }

        String responseCartString = intent.getStringExtra("RESPONSE_CART");

        // gson is used right after super.onCreate, so injection must already have filled it by
        // then. The parsed cart is a local variable that setData later stores in the field.
        ResponseCart responseCart = gson.fromJson(responseCartString, ResponseCart.class);

        // The bound views, searchDetailsView and toolbar, are used only after the layout is set.
        setContentView(R.layout.activity_summary);
        searchDetailsView.bind(searchParams);
        toolbar.setNavigationOnClickListener((e) -> onBackPressed());

        setData(responseCart);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }


    /**
     * Stores the cart first, so it is kept even when no view is attached and the method returns
     * early.
     */
    public void setData(ResponseCart responseCart) {
        this.responseCart = responseCart;

        if (!isViewAttached()) {
            return;
        }

        vehicleView.setImageLoader(imageLoader);
        vehicleView.bind(responseCart.getQuote(),true);


        final PriceHelper priceHelper = new PriceHelper(responseCart.getPrice());

        // The price list is always shown. The policy list is shown only when the price has policy
        // totals and is hidden otherwise. Passing a null extra means it gets no benefit rows.
        listPrice.setAdapter(new PriceListAdapter(getApplicationContext(), priceHelper.getSummaryListItems()));

        if (priceHelper.hasPolicy()) {
            listPolicy.setAdapter(new PriceListAdapter(getApplicationContext(), priceHelper.getPolicySummaryListItems(null)));
        } else {
            listPolicy.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClicked() {
        onBackPressed();
    }
}
