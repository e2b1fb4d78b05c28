/*
 * Lets the user pick a location and returns it to the calling activity as the LOCATION extra. On a
 * new view state it loads suggestions, with recent ones in card 1 and nearby ones in card 2, and
 * uses a GPS fix when location permission is held. Typed text goes through trimMapper,
 * minLength(3) and a one-second debounce and is then sent to the presenter as a search whose hits
 * replace card 1. A tap on a row in either card passes through the presenter's consumer first,
 * then ends the activity with RESULT_OK. showProgressCounter counts outstanding loads, and the
 * progress bar shows while that count is above zero.
 */
package com.raltafen.airportcarrental.ui.locations;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpViewStateActivity;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.rx.Filters;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.service.GpsLocationProvider;
import com.raltafen.airportcarrental.widget.SimpleListView;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationsActivity extends BaseMvpViewStateActivity<LocationsView, LocationsPresenter, MyViewState> implements LocationsView {

    private static final String TAG = "LocationsActivity";
    public static final String ACTIVITY_RESULTS_LOCATION = "LOCATION";
    public static final int REQUEST_CODE_PICKUP = 100;
    public static final int REQUEST_CODE_DROPOFF = 200;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.card_locations_1)
    View card1View;
    @BindView(R.id.list_locations_1)
    SimpleListView list1View;
    @BindView(R.id.card_title1)
    View card1TitleView;
    private LocationsAdapter card1Locations;

    @BindView(R.id.card_locations_2)
    View card2View;
    @BindView(R.id.list_locations_2)
    SimpleListView list2View;
    @BindView(R.id.card_title2)
    View card2TitleView;
    private LocationsAdapter card2Locations;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.location)
    EditText editText;

    @Inject
    LocationsPresenter locationsPresenter;

    @Inject
    GpsLocationProvider gpsLocationProvider;

    private AtomicInteger showProgressCounter;



    /**
     * The request code only travels back to the caller with the result; nothing in this class
     * reads it.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LocationsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.btn_back)
    public void onButtonBackClicked() {
        setResult(RESULT_CANCELED, new Intent());
        Timber.d("Activity.RESULT_CANCELED");
        this.finishCompat();
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public LocationsPresenter createPresenter() {
        return locationsPresenter;
    }

    @Override
    public MyViewState createViewState() {
        Timber.d("LocationsActivity: createViewState");
        return new MyViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        Timber.d("LocationsActivity: onNewViewStateInstance");
        // Mosby calls this only for a fresh view state, not a restored one; if permission is
        // missing, suggestions load at once without a position, and a later grant loads them again
        // with a GPS fix.
        loadSuggestedLocations(checkLocationsPermissions());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations);
        Timber.d("LocationsActivity onCreateStart");

        card1Locations = new LocationsAdapter(this);
        list1View.setAdapter(card1Locations);
        card2Locations = new LocationsAdapter(this);
        list2View.setAdapter(card2Locations);

        // The counter must exist before anything calls showLoading, including the search
        // subscription below.
        this.showProgressCounter = new AtomicInteger(0);

        // Only text left unchanged for one second reaches the subscriber, which then runs on
        // RxJava's computation scheduler rather than the main thread; that is why showLoading
        // hands its view change to runOnUiThread.
        compositeDisposable.add(RxTextView.textChanges(editText)
                .map(Mappers.trimMapper)
                .filter(Filters.minLength(3))
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(s -> {
                    showLoading(true);
                    presenter.loadLocationByText(s);
                    }
                )
        );

        // Both adapters feed one stream; doOnNext lets the presenter record the pick before
        // onLocationClicked sets the result and finishes.
        compositeDisposable.add(card1Locations.getLocationsObservable()
                .mergeWith(card2Locations.getLocationsObservable())
                .doOnNext(presenter.selectedLocationConsumer())
                .subscribe(location -> onLocationClicked(location))
        );
    }

    private void onLocationClicked(Location location) {
        Intent intent = new Intent();
        intent.putExtra(ACTIVITY_RESULTS_LOCATION, location);
        setResult(RESULT_OK, intent);
        Timber.d("Activity.RESULT_OK");
        this.finishCompat();
    }

    /**
     * With permission, the progress bar is shown and suggestions wait for a GPS fix; without it
     * they load at once with a null position, and that path makes no showLoading(true) call.
     */
    private void loadSuggestedLocations (boolean locationPermitted) {
        if (locationPermitted) {
            showLoading(true);
            compositeDisposable.add(gpsLocationProvider.getLocation().subscribe(l -> {
                Timber.d("GOT LOCATION FROM OBSERVER");
                getPresenter().loadSuggestedLocations(l);
            }));
        } else {
            getPresenter().loadSuggestedLocations(null);
        }
    }

    private boolean checkLocationsPermissions(){
        // Either fine or coarse permission counts as granted; only when both are missing is the
        // request made, and false is returned so the caller goes on without a position.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted, request it; the result arrives in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);

            return false;
        } else {
            // Permission has already been granted
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    loadSuggestedLocations(true);

                }
                return;
            }
        }
    }

    @Override
    public void showLoading(boolean show) {

        int progressCounterValue;

        // Each show(true) adds one and each show(false) removes one: two searches in flight give
        // 2, the first finishing gives 1, and the second gives 0 and hides the bar.
        if (show) {
            progressCounterValue = this.showProgressCounter.incrementAndGet();
        } else {
            progressCounterValue =this.showProgressCounter.decrementAndGet();
            // Hides can outnumber shows, since showLocationsCard, showError and the presenter's
            // completion each call showLoading(false); resetting to 0 makes the next show(true)
            // yield 1 rather than a value still at or below zero.
            if (progressCounterValue < 0) {
                this.showProgressCounter.set(0);
            }
        }

        Timber.d(TAG + " progressBar visibility = " + progressCounterValue);

        final int finalProgressCounterValue = progressCounterValue;

        // The null check covers views cleared by unbind, and visibility is only set when it would
        // change.
        runOnUiThread(() -> {
            if (progressBar != null && progressBar.getVisibility() != (finalProgressCounterValue > 0 ? View.VISIBLE: View.GONE)) {
                progressBar.setVisibility(finalProgressCounterValue > 0 ? View.VISIBLE: View.GONE);
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        showLoading(false);

        if (scrollView != null) {
            Snackbar.make(scrollView, getErrorMessage(e), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void setRecentAndNearbyLocations(List<Location> recentLocations, List<Location> nearbyLocations) {
        // Recent locations go to card 1 and nearby ones to card 2; an empty list leaves that
        // card's earlier entries in place instead of clearing it.
        if (!recentLocations.isEmpty()) {
            card1Locations.clear();
            card1Locations.addAll(recentLocations);
        }
        if (!nearbyLocations.isEmpty()) {
            card2Locations.clear();
            card2Locations.addAll(nearbyLocations);
        }
    }

    @Override
    public void showRecentAndNearbyLocations() {
        showLocationsCard(card1Locations, list1View, card1View);
        showLocationsCard(card2Locations, list2View, card2View);
    }

    @Override
    public void setFoundLocations(List<Location> locations) {
        // An empty result leaves card 1 holding whatever it showed before.
        if (!locations.isEmpty()) {
            card1Locations.clear();
            card1Locations.addAll(locations);
            showLocationsCard(card1Locations, list1View, card1View);
        }
    }

    @Override
    public void showFoundLocations() {
        // Hides both cards and card 1's title, then shows card 1 again if its adapter has entries,
        // so search hits appear in card 1 without the title and card 2 stays hidden.
        if (card1View != null && card1View.getVisibility() == View.VISIBLE) {
            card1View.setVisibility(View.GONE);
        }
        if (card2View != null && card2View.getVisibility() == View.VISIBLE) {
            card2View.setVisibility(View.GONE);
        }

        if (card1TitleView != null && card1TitleView.getVisibility() == View.VISIBLE) {
            card1TitleView.setVisibility(View.GONE);
        }

        showLocationsCard(card1Locations, list1View, card1View);
    }

    private void showLocationsCard(ArrayAdapter arrayAdapter, SimpleListView listView, View cardView) {
        showLoading(false);

        // Fades the card in from transparent over 300 ms; an empty adapter leaves the card as it
        // was.
        if (!arrayAdapter.isEmpty() && cardView != null) {
            cardView.setAlpha(0f);
            cardView.setVisibility(View.VISIBLE);
            cardView.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }
}
