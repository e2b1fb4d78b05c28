/*
 * Provides a manual test screen that links buttons to other screens and widgets using fixed sample
 * data. onCreate inflates the layout, binds the views and the states array through ButterKnife,
 * and then pulls Gson, IntentStarter and CarsApiClient from the application component. It then
 * fills the state spinner and the city dropdown from one shared adapter. Click handlers open the
 * categories, map, date picker and quote screens with hard-coded Search objects, toggle the map
 * marker, log padding or show a sample payment alert. The Unbinder saved in onCreate is released
 * in onDestroy, so the bound views are only set between those two calls.
 */
package com.raltafen.airportcarrental.testing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.IntentStarter;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.ui.booking.details.ArrayAdapterWithHint;
import com.raltafen.airportcarrental.ui.booking.details.AutoCompleteDropDown;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1map.MapActivity;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.utils.Lists;

import io.reactivex.Observable;

import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;

public class TestingActivity extends AppCompatActivity {
    /**
     * Holds the binding returned in onCreate; unbind clears the view fields and click listeners,
     * and a second call throws.
     */
    private Unbinder unbinder;

    @BindArray(R.array.array_states_au)
    String[] statesAU;
    @Inject
    IntentStarter intentStarter;
    @Inject
    Gson gson;
    @Inject
    CarsApiClient carsApiClient;
    @BindView(R.id.gmapmarker)
    LinearLayout gmapMaker;
    @BindView(R.id.state_spinner)
    Spinner stateSpinner;
    @BindView(R.id.city_error)
    TextInputLayout cityError;
    @BindView(R.id.city)
    AutoCompleteDropDown city;
    /**
     * Counter advanced by onNextSummary; after the first click it stays within 1 to 9.
     */
    private int currentSummaryId = 0;

    @OnClick(R.id.btn_results_airport)
    public void onAirportResultsClicked() {
        // Pickup and dropoff both use location id 1 with the same airport name, so the categories
        // screen gets a return to the same place; the last argument is a fixed reference string
        // passed through unchanged.
        CategoriesActivity.start(this,
                new Search.Builder().withPickupLocation(1, "Brisbane International Airport (BNE), Australia")
                        .withDropoffLocation(1, "Brisbane International Airport (BNE), Australia").build(),
                "123324|testref");
    }

    @OnClick(R.id.btn_city_results)
    public void onCityResultsClicked() {
        // Same fixed search and reference as the airport button, but opened in the map results
        // screen.
        MapActivity.start(this,
                new Search.Builder().withPickupLocation(1, "Brisbane International Airport (BNE), Australia")
                        .withDropoffLocation(1, "Brisbane International Airport (BNE), Australia").build(),
                "123324|testref");
    }

    @OnClick(R.id.btn_filters)
    public void onFiltersClicked() {
    }

    /**
     * Builds a Search with no builder calls, leaving every value to the builder's defaults.
     */
    private Search getSearch() {
        return new Search.Builder()
                .build();
    }

    @OnClick(R.id.btn_scan)
    public void onDetailsClicked() {
        getQuoteObservable().subscribe(s -> {
            intentStarter.showQuote(this, s, getSearch());
        });
    }

    @OnClick(R.id.btn_booking)
    public void onBookingClicked() {
        // Logs the bottom padding of the city field's inner EditText and of the spinner, both
        // converted from px to dp, so the two values can be compared.
        Timber.d("Padding bottom: " + UiUtils.pxToDp(cityError.getEditText().getPaddingBottom()));
        Timber.d("Padding bottom spinner: " + UiUtils.pxToDp(stateSpinner.getPaddingBottom()));
    }

    @OnClick(R.id.locations)
    public void onLocationsClicked() {
    }

    @OnClick(R.id.gmapmarker)
    public void onGmapMarkerClicked() {
        // Flips the selected state on each click; LinearLayout passes the selected state on to its
        // children, so their state-based drawables update with it.
        gmapMaker.setSelected(!gmapMaker.isSelected());
    }

    @OnClick(R.id.dates)
    public void onDatesClicked() {
        Search search = new Search.Builder()
                .build();
        // Request code 0 identifies the date picker result; the initial dates come from a Search
        // with no values set.
        DatePickerActivity.startForResult(this, 0, new SelectedDates(search.getPickupDate(), search.getDropoffDate()));
    }

    @OnClick(R.id.alert)
    public void onAlertClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your payment was not accepted. Please checkWithErrors your payment details are correct and resubmit this booking form, or try a new credit card, or call us on 1300 000 000 (error: BANK RESPONSE: Declined)")
                .setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
                    // An empty body is enough, because AlertDialog dismisses itself after any of
                    // its buttons is clicked.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create().show();
    }

    @OnClick(R.id.next_summary)
    public void onNextSummary() {
        // Cycles through nine summaries
        if (currentSummaryId % 9 == 0) {
            // Trace: at 0 it resets to 0 and becomes 1; from 1 to 8 it only increments; at 9, 9 %
            // 9 is 0, so it resets and becomes 1 again, giving the repeating sequence 1 to 9.
            currentSummaryId = 0;
        }
        currentSummaryId++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content; a required id that is missing makes the binder throw.
        unbinder = ButterKnife.bind(this);
        // Injection runs after binding; onCreate itself uses none of the injected fields, but
        // onDetailsClicked uses intentStarter and getResponseJson uses gson.
        AirportRentalsApplication.getApplicationComponentStatic().inject(this);

        // The label is looked up inside the bound gmapmarker layout, so this line depends on the
        // bind call above.
        TextView markerLabel = gmapMaker.findViewById(R.id.marker_label);
        markerLabel.setText("AUD $265.00");

        // Builds the spinner entries from the states array and the required-state hint string
        // through Lists.append.
        String[] spinnerArray = Lists.append(statesAU, getString(R.string.hint_state_required));

        ArrayAdapter<String> adapter = new ArrayAdapterWithHint<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);
        // The initial selection is the position equal to the adapter's count, not one of the state
        // indices; which row that shows is decided by ArrayAdapterWithHint.
        stateSpinner.setSelection(adapter.getCount());

        // Tints the spinner background red whatever is selected.
        ViewCompat.setBackgroundTintList(stateSpinner, ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_red_light)));

        // Each selection, including the current one emitted at subscribe time, is shown as its
        // position in a toast.
        RxAdapterView.itemSelections(stateSpinner).subscribe(integer -> {
            Toast.makeText(this, "Selected: " + String.valueOf(integer), Toast.LENGTH_SHORT).show();
        });
        // The city dropdown shares the spinner's adapter, so it offers the same entries.
        city.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bindings made in onCreate; after this call the bound view fields are null.
        this.unbinder.unbind();
    }

    /**
     * List adapter that inflates list_test_item for each row and treats the row's root view as the
     * TextView.
     */
    private static class SimpleListViewAdapter extends ArrayAdapter<String> {
        public SimpleListViewAdapter(Context context, int resource, String[] items) {
            super(context, resource, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates only when convertView is null;
            // the cast below requires the root of list_test_item to be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_test_item, parent, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(getItem(position));
            return convertView;
        }
    }

    /**
     * Wraps JSON parsing of a raw resource in an Observable; nothing is read until subscription,
     * and a read or parse error reaches the subscriber's error path instead of being thrown here.
     */
    private <T> Observable<T> getResponseJson(final int resourceId, final Class<T> clazz) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                return gson.fromJson(new InputStreamReader(getResources().openRawResource(resourceId)), clazz);
            }
        });
    }

    private Observable<String> getQuoteObservable() {
        return null;
    }

}
