/*
 * Shows the vehicle quotes of one search as a scrolling list, driven by MyPresenter through the
 * MyView calls. The search and its result arrive as navigation arguments in onCreate. The
 * adapter's click, shortlist and reset streams are wired in onViewCreated and sent on to the
 * presenter or to navigation. Two fields carry state between calls: loadingState, set by
 * showLoading and cleared by showError and showCompleted, and foundQuotes, set by showCompleted
 * and used to tell an empty search from an over-filtered one. Quote details open in QuoteActivity
 * under request code 700, and their shortlist result comes back through onActivityResult.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;
import com.raltafen.airportcarrental.model.ui.QuoteDetailsBean;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivityResultBean;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesAdapter;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesSorter;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.quote.Quote;

import dagger.android.support.AndroidSupportInjection;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesListFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {
    private static final String TAG = "VehiclesListFragment";
    @BindView(R.id.list_vehicles)
    RecyclerView vehiclesList;

    @BindView(R.id.txt_found)
    TextView textFound;

    @BindView(R.id.btn_sort)
    TextView btnSorting;
    @BindView(R.id.btn_filters)
    TextView btnFilters;

    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    @BindView(R.id.errorView)
    TextView errorView;

    @BindView(R.id.bottomNav)
    View bottomNavView;

    @BindView(R.id.progress_bar)
    SmoothProgressBar smoothProgressBar;

    @Inject
    MyPresenter presenter_;

    @Inject
    VehiclesAdapter vehiclesAdapter;


    /**
     * Both are read from the navigation arguments in onCreate. searchParams is passed with every
     * shortlist change and every quote details launch.
     */
    private Search searchParams;
    private SearchResult searchResult;
    private ShortlistKeyGenerator shortlistKeyGenerator;

    /**
     * Reused fade-in for the list after a filter reset. It animates alpha from 0 to 1, and its
     * duration is set in onViewCreated.
     */
    private ValueAnimator contentAnimator = ValueAnimator.ofFloat(0f, 1f);

    /**
     * True between showLoading and the next showError or showCompleted. It gates the progress bar
     * restart in onResume and lets the filters button work before results arrive.
     */
    private boolean loadingState = false;
    /**
     * Total quotes from the last showCompleted, counted before filtering. Zero means the search
     * itself found nothing, so an empty list offers edit search. Above zero means filters hid
     * everything, so an empty list offers a filter reset.
     */
    private int foundQuotes = 0;

    public VehiclesListFragment() { }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the arguments bundle supplied by navigation. The Search and SearchResult are read
        // once here and kept for the fragment's life.
        VehiclesListFragmentArgs args = VehiclesListFragmentArgs.fromBundle(getArguments());
        searchParams = args.getSearch();
        searchResult = args.getSearchResult();
        shortlistKeyGenerator = new ShortlistKeyGenerator(searchParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        Timber.d("VehiclesListFragment:onViewCreated");

        vehiclesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        vehiclesList.setAdapter(vehiclesAdapter);

        // The adapter is told to show addresses only when the search result asks for it; otherwise
        // the adapter's own setting stands.
        if (searchResult.isShowAddress()) {
            vehiclesAdapter.setShowAddress(Boolean.TRUE);
        }

        //Click a quote list
        compositeDisposable.add(vehiclesAdapter.getQuotesObservable().subscribe(
                data -> onQuoteClicked(data))
        );

        // Each pair is (added, quote) and goes to the presenter through onShortlistClicked.
        compositeDisposable.add(vehiclesAdapter.getShortlistObservable().subscribe(
                pair -> onShortlistClicked(pair))
        );

        // Handled by resetFiltersOrGoBack, which uses foundQuotes to choose between resetting
        // filters and leaving the screen.
        compositeDisposable.add(vehiclesAdapter.getResetFilterObservable().subscribe(o -> {
            resetFiltersOrGoBack();
        }));

        // The fade-in uses the platform's default activity transition duration.
        contentAnimator.setDuration(getResources().getInteger(R.integer.abc_config_activityDefaultDur));
    }

    @Override
    public void onDestroyView() {
        // The animator's update listener writes to vehiclesList, so a running fade is stopped
        // before the views are released.
        if (contentAnimator.isRunning()) {
            contentAnimator.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_vehlist, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("VehiclesListFragment:onOptionsItemSelected");
        // Handle item selection
        if (item.getItemId() == R.id.action_filter) {
            onFiltersClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public MyPresenter createPresenter() {
        // Returns the injected presenter, so injectDependencies must have run before the base
        // class asks for it.
        return presenter_;
    }


    /********* METHODS THAT INTERACT WITH THE PRESENTER *********/

    /**
     * This method is called by the presenter after a selected quote has been shortlisted
     * or removed from the shortlist. We update the scrolling results list here.
     *
     * @param event the shortlist change
     */
    @Override
    public void showShortlistAction(ShortlistChangedEvent event) {
        Timber.d("ShortlistChangedEvent: " + event.toString());

        String message = event.isAdded() ? getResources().getString(R.string.shortlist_added)
                : getResources().getString(R.string.shortlist_removed);

        // The adapter finds the affected row by the event's shortlist key and refreshes it before
        // the toast is shown.
        vehiclesAdapter.notifyItemChangedByShortlistKey(event);

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void showLoading() {
        if (isViewBinded()) {
            UiUtils.setVisibilityIfNot(smoothProgressBar, View.VISIBLE);
            UiUtils.setVisibilityIfNot(loadingView, View.VISIBLE);
            UiUtils.setVisibilityIfNot(errorView, View.GONE);
            UiUtils.setVisibilityIfNot(bottomNavView, View.GONE);
            UiUtils.setVisibilityIfNot(vehiclesList, View.GONE);

            // Clears the count text so a count from an earlier result does not stay visible while
            // loading.
            textFound.setText("");

            loadingState = true;
        }
    }

    @Override
    public void showError() {
        if (isViewBinded()) {
            UiUtils.setVisibilityIfNot(smoothProgressBar, View.GONE);
            UiUtils.setVisibilityIfNot(loadingView, View.GONE);
            UiUtils.setVisibilityIfNot(vehiclesList, View.GONE);
            UiUtils.setVisibilityIfNot(errorView, View.VISIBLE);

            loadingState = false;
        }
    }

    @Override
    public void showCompleted(final int foundQuotes, String errors) {
        if (isViewBinded()) {
            loadingState = false;
            // Stored first, so later setData calls, the filters button and the reset path all see
            // this search's total.
            this.foundQuotes = foundQuotes;

            UiUtils.setVisibilityIfNot(smoothProgressBar, View.GONE);
            UiUtils.setVisibilityIfNot(loadingView, View.GONE);
            UiUtils.setVisibilityIfNot(errorView, View.GONE);
            UiUtils.setVisibilityIfNot(bottomNavView, View.GONE);
            UiUtils.setVisibilityIfNot(vehiclesList, View.VISIBLE);

            // With no quotes, the list shows a two-row placeholder: a message row carrying the
            // error text and an edit search button row. With quotes, filling the list is left to
            // setData.
            if (foundQuotes == 0) {   //No results returned from the backend
                ArrayList<VehicleQuoteReadOnly> items = new ArrayList<>(2);
                VehicleQuoteReadOnly text = new VehicleQuoteReadOnly(-1, R.string.sorry_your_search_returned_no_results, errors);
                items.add(text);
                VehicleQuoteReadOnly button = new VehicleQuoteReadOnly(-2, R.string.edit_search);
                items.add(button);


                vehiclesAdapter.setItems(items);
                vehiclesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(List<VehicleQuoteReadOnly> list) {
        Timber.d("Got vehicles");

        if (isViewBinded()) {
            UiUtils.setVisibilityIfNot(loadingView, View.GONE);
            UiUtils.setVisibilityIfNot(errorView, View.GONE);
            UiUtils.setVisibilityIfNot(bottomNavView, View.GONE);
            UiUtils.setVisibilityIfNot(vehiclesList, View.VISIBLE);

            // Example: foundQuotes 12 with an empty filtered list gives the no-match message and a
            // reset filters button. foundQuotes 0 gives the no-results message and an edit search
            // button.
            if (list.isEmpty()) {    //After filtering no results were returned

                ArrayList<VehicleQuoteReadOnly> items = new ArrayList<>(2);
                VehicleQuoteReadOnly text = new VehicleQuoteReadOnly(-1,
                        foundQuotes > 0 ? R.string.no_vehicles_match_filtering_preferences : R.string.sorry_your_search_returned_no_results);
                items.add(text);
                VehicleQuoteReadOnly button = new VehicleQuoteReadOnly(-2,
                        foundQuotes > 0 ? R.string.reset_filters : R.string.edit_search);
                items.add(button);
                vehiclesAdapter.setItems(items);
            } else {
                vehiclesAdapter.setItems(list);
            }
            vehiclesAdapter.notifyDataSetChanged();

            // The count is the number of rows left after filtering. A list of 3 picks the quantity
            // form for 3. An empty list reports 0 even though two placeholder rows are displayed.
            String text = getResources().getQuantityString(R.plurals.found_results, list.size(), list.size());
            textFound.setText(text);
        }

    }

    /***** END OF METHODS THAT INTERACT WITH THE PRESENTER *******/

    @Override
    public void onPause() {
        super.onPause();

        // The bar only animates during loading, so it is stopped here and restarted in onResume
        // only when it is both visible and loading.
        if (smoothProgressBar.getVisibility() == View.VISIBLE && loadingState) {
            smoothProgressBar.progressiveStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (smoothProgressBar.getVisibility() == View.VISIBLE && loadingState) {
            smoothProgressBar.progressiveStart();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_results_vehicleslist_ws;
    }

    @OnClick(R.id.btn_filters)
    public void onFiltersClicked() {
        // Filters can be opened while results are still loading or once some were found; after an
        // empty search the tap does nothing. The menu's filter item also comes here.
        if (loadingState || foundQuotes > 0) {
            NavDirections direction
                    = VehiclesListFragmentDirections.actionNavigationVehiclesToNavigationFilters();
            NavHostFragment.findNavController(this).navigate(direction);
        }
    }

    @OnClick(R.id.btn_sort)
    public void onSortClicked() {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builderSort = new AlertDialog.Builder(activity);

            // Dialog item index 1 selects high to low; index 0 and any other index select low to
            // high.
            builderSort.setTitle(R.string.sort_by)
                    .setItems(R.array.array_sort_options, (dialog, which) ->
                            sortOrder(which == 1 ? VehiclesSorter.SortOption.PRICE_HIGH_LOW : VehiclesSorter.SortOption.PRICE_LOW_HIGH));

            AlertDialog dialog = builderSort.create();
            dialog.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 700 matches the request code used in onQuoteClicked. The extra carries the shortlist
            // key and direction chosen on the quote screen, so the matching row is refreshed
            // without reloading the list.
            if (requestCode == 700) {
                QuoteActivityResultBean result = data.getParcelableExtra("SHORTLIST_ACTION");
                if (result != null) {
                    //Do the update
                    vehiclesAdapter.notifyItemChangedByShortlistKey(new ShortlistChangedEvent(
                            result.getShortlistKey(),
                            result.isAdded()
                    ));
                }
            }
        }
    }

    private void onQuoteClicked(VehiclesAdapter.QuoteClickData data) {
        FragmentActivity activity = getActivity();

        android.os.Bundle options = null;
        // The shared-element names given here must match those used by the started screen for the
        // logo and vehicle image to animate across.
        if (Build.VERSION.SDK_INT >= 21) {
            // Both logo and vehicle image are passed as shared elements
            // so that they are animated in unison.
            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity,
                            androidx.core.util.Pair.create(data.getLogo(), "company_logo"),
                            androidx.core.util.Pair.create(data.getVehicle(), "vehicle_image"));

            options = transitionActivityOptions.toBundle();
        }

        VehicleQuoteReadOnly vehicleQuoteReadOnly = data.getVehicleQuoteReadOnly();
        startActivityForResult(QuoteActivity.intentForVehicleQuote(
                activity, searchParams, vehicleQuoteReadOnly.id,
                new QuoteDetailsBean(vehicleQuoteReadOnly)
        ), 700, options);

        // Devices below Lollipop get a plain slide instead of the shared-element transition; for
        // them options stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    private void onShortlistClicked(Pair<Boolean, Quote> pair) {
        // pair.first is the added flag and pair.second is the quote.
        getPresenter().updateShortlist(searchParams, pair.second, pair.first);
    }

    /**
     * Changes the order through the presenter, then rewrites the sort button as a two-line label.
     * The first line is a coloured sort by title enlarged 1.2 times, and the second names the
     * chosen order.
     */
    private void sortOrder(VehiclesSorter.SortOption sortOption) {
        getPresenter().setSortOption(sortOption);
        SpannableStringBuilderExt str = new SpannableStringBuilderExt();
        str.append(getString(R.string.sort_by), new ForegroundColorSpan(0xFF0F71DE), new RelativeSizeSpan(1.2f));
        str.append("\n");
        str.append(getString(sortOption == VehiclesSorter.SortOption.PRICE_HIGH_LOW
                ? R.string.sort_price_high_to_low : R.string.sort_price_low_to_high));
        btnSorting.setText(str);
    }

    /**
     * When there are no vehicle quotes presented, both filter button and back key should mean the same
     */
    private void resetFiltersOrGoBack() {
        // With results present, this resets filters and fades the list back in.
        // removeAllUpdateListeners stops repeated resets from stacking alpha listeners on the
        // shared animator. With no results there is nothing to reset, so the call acts as a back
        // press.
        if (foundQuotes > 0) {
            getPresenter().resetFilters();
            if (contentAnimator.isRunning()) {
                contentAnimator.cancel();
            }
            contentAnimator.removeAllUpdateListeners();
            contentAnimator.addUpdateListener(
                    animation -> vehiclesList.setAlpha((Float) animation.getAnimatedValue()));
            contentAnimator.start();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Lets dagger-android create a fragment-scoped injector for this fragment, which
     * AndroidSupportInjection.inject in injectDependencies relies on.
     */
    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @dagger.android.ContributesAndroidInjector
        abstract VehiclesListFragment contributeInjector();
    }

}
