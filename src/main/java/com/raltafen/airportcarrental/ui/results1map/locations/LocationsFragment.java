/*
 * Shows the locations tab, whose list rows come from MyPresenter as a search result paired with
 * depot items. The search parameters and reference arrive through the constructor and survive
 * recreation through the saved instance state. When a depot row is clicked, the fragment builds a
 * search limited to that location and opens the vehicles screen.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.ui.DepotListItem;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class LocationsFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView, LocationsAdapter.OnLocationClickListener {

    @Inject
    MyPresenter presenter_;
    @Inject
    LocationsAdapter locationsAdapter;
    /**
     * searchResult stays null until the first setData call, and clicks are ignored until then.
     */
    private Search searchParams;
    private SearchResult searchResult;
    private String searchReference;

    /**
     * The explicit constructor is used by PagesAdapter. The no-argument one is needed when the
     * system recreates the fragment.
     */
    public LocationsFragment(Search searchParams, String reference) {
        this.searchParams = searchParams;
        this.searchReference = reference;
    }

    /** Used by the system when it recreates the fragment; the values come from the saved state. */
    public LocationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fields are restored from the keys written in onSaveInstanceState. Both
        // places must use the same keys.
        if (savedInstanceState != null) {
            searchParams = savedInstanceState.getParcelable("searchParams");
            searchReference = savedInstanceState.getString("searchReference");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("searchParams", searchParams);
        outState.putString("searchReference", searchReference);
    }

    @Override
    public MyPresenter createPresenter() {
        // The presenter returned here is the injected one, so injection must already have happened
        // when this is called.
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.tab_results_locations;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
        // The adapter reports row clicks back to this fragment through locationClicked.
        locationsAdapter.setListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout's root view is cast to RecyclerView, so tab_results_locations must have a
        // RecyclerView as its root.
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) view).setAdapter(locationsAdapter);
    }

    @Override
    public void setData(Pair<SearchResult, List<DepotListItem>> data) {
        // The search result is kept for click handling, while the depot rows replace the adapter's
        // items.
        this.searchResult = data.first;
        locationsAdapter.setItems(data.second);
        locationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void locationClicked(Integer id, String name, boolean hideAddress) {
        if (searchResult != null) {
            // The fragment works on searchParams.copy() rather than the field itself, and sets
            // pickup and dropoff to the same clicked location, whose third field is an empty
            // string.
            Search search = searchParams.copy();
            Location location = new Location(id, name, "");
            search.setPickupLocation(location);
            search.setDropoffLocation(location);
            // Showing the address is the inverse of hideAddress, so airport depots open with the
            // address hidden.
            searchResult.setShowAddress(!hideAddress);
            VehiclesActivity.start(getActivity(), search, searchResult, 0, id);
        }
    }
}
