/*
 * Shows the vehicle quotes for a booking change in a vertical list and opens the extras screen
 * when a quote is tapped. Dagger fills the presenter and the adapter, the presenter is asked to
 * load the stored search result, and the adapter's click stream sends each quote id to a new
 * ChangeExtrasFragment. The booking id, search result, dates and both locations come in through
 * the constructor and survive recreation through the saved-state bundle. They also feed the
 * toolbar title and subtitle.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.airportcarrental.utils.Formatter;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class ChangeVehiclesFragment extends BaseMvpFragment<MyView, MyPresenter>
                                  implements MyView{

    @BindView(R.id.list_vehicles)
    RecyclerView vehiclesList;

    @Inject
    MyPresenter presenter_;

    @Inject
    VehiclesAdapter vehiclesAdapter;

    SelectedDates selectedDates;
    SearchResult searchResult;
    long bookingId;
    String pickUpLocation, dropOffLocation;


    /**
     * Takes the drop-off location before the pick-up location, so callers must pass them in that
     * order. The values live in fields rather than in fragment arguments, which is why
     * onSaveInstanceState has to write them out.
     */
    public ChangeVehiclesFragment(long bookingId_, String dropoff_, String pickupFull_, SearchResult searchResult, SelectedDates selectedDates) {
        this.selectedDates = selectedDates;
        this.searchResult = searchResult;
        this.bookingId = bookingId_;
        pickUpLocation = pickupFull_;
        dropOffLocation = dropoff_;
    }

    /** Used by the system when it recreates the fragment; the values come from the saved state. */
    public ChangeVehiclesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation; on a first creation the constructor values stay. Each key
        // here must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            selectedDates = savedInstanceState.getParcelable("selectedDates");
            searchResult = savedInstanceState.getParcelable("searchResult");
            bookingId = savedInstanceState.getLong("bookingId");
            pickUpLocation = savedInstanceState.getString("pickUpLocation");
            dropOffLocation = savedInstanceState.getString("dropOffLocation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selectedDates", selectedDates);
        outState.putParcelable("searchResult", searchResult);
        outState.putLong("bookingId", bookingId);
        outState.putString("pickUpLocation", pickUpLocation);
        outState.putString("dropOffLocation", dropOffLocation);
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_change_vehicleslist;
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected field, so the result is null until injection has filled presenter_.
        return presenter_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called, and the toolbar title and subtitle
        // would never be set.
        setHasOptionsMenu(true);

        vehiclesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        vehiclesList.setAdapter(vehiclesAdapter);
        // Each quote id the adapter emits opens the extras screen. The subscription goes into
        // compositeDisposable, the container that owns its disposal.
        compositeDisposable.add(vehiclesAdapter.getQuotesObservable().subscribe(quoteId -> onQuoteClicked(quoteId)));

        // Loading starts only after the adapter is attached, so the list that setData fills is
        // already wired to the RecyclerView.
        getPresenter().loadData(searchResult);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears inherited items, because the menu serves only as a hook to set the toolbar from
        // both locations and both dates. selectedDates must be non-null at this point.
        menu.clear();
        ifToolbarCallback(updater ->
                updater.setNavigationIconTitleSubtitle(0,
                        Formatter.formatToolbarTitle(pickUpLocation, dropOffLocation),
                        Formatter.formatToolbarSubtitle(selectedDates.getPickupDate(), selectedDates.getDropoffDate())));
    }

    private void onQuoteClicked(Long quoteId) {
        // Passes the booking id on with the chosen quote id, so the extras screen works on the
        // same booking.
        gotoFragmentRightLeft(new ChangeExtrasFragment(bookingId, quoteId), "changeextras");
    }


    @Override
    public void setData(List<VehicleQuoteReadOnly> vehicleQuotes) {
        vehiclesAdapter.setItems(vehicleQuotes);
        // Full refresh: every row is rebound, since the new list replaces the old one as a whole.
        vehiclesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable e) {
        showErrorSnackbar(getView(), e, null);
    }

    @Override
    public void showContent() {

    }

    @dagger.Module
    public static abstract class Module {
        /**
         * Lets Dagger build a fragment-scoped injector for this fragment, which
         * AndroidSupportInjection.inject uses in injectDependencies.
         */
        @FragmentScope
        @ContributesAndroidInjector()
        abstract ChangeVehiclesFragment contributeInjector();
    }
}
