/*
 * Shows the quotes of one car search as a list and routes user actions to the presenter, which
 * answers through setData and showShorlistAction. Search parameters and result come from the
 * fragment arguments in onViewCreated, which also subscribes to the adapter's quote, shortlist and
 * reset streams; onStart then asks the presenter for quotes using a shortlist key generator built
 * from those parameters. Tapping a quote opens the quote screen with request code 700, and its
 * result is passed back to the adapter so the matching row's shortlist icon is redrawn. Sorting
 * and resetting filters reload the list and fade it back in with one shared animator.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;
import com.raltafen.airportcarrental.model.ui.QuoteDetailsBean;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivityResultBean;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.api.cars.v1.quote.Quote;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesListFragment extends BaseMvpFragment<VehiclesListView, VehiclesListPresenter> implements VehiclesListView {
    private static final String TAG = "VehiclesListFragment";
    /**
     * Holds the two sentinel rows, id -1 for the empty message and -2 for the reset-filters
     * button, shown in place of an empty result.
     */
    private List<VehicleQuoteReadOnly> emptyList;
    /**
     * Shared by sorting and filter reset; its value, running from 0 to 1, is written to the list's
     * alpha to fade it in.
     */
    private ValueAnimator contentAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreate registered.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = () -> getPresenter().reload();

    @Inject
    VehiclesListPresenter presenter_;

    @Inject
    VehiclesAdapter vehiclesAdapter;

    @BindView(R.id.list_vehicles)
    RecyclerView vehiclesList;

    /**
     * Both are read from the arguments in onViewCreated; onStart and the menu code use them, so
     * they depend on that call having run first.
     */
    Search searchParams;
    SearchResult searchResult;
    private ShortlistKeyGenerator shortlistKeyGenerator;

    @BindView(R.id.btn_filters)
    TextView btnFilters;
    @BindView(R.id.btn_sort)
    TextView btnSorting;

    public VehiclesListFragment() {
        emptyList = new ArrayList<>(2);
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_results_vehicleslist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter screen is laid over this list, which stays started, so the list reloads with
        // the filters when that screen closes.
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
        // onCreate runs once per fragment instance, so the list ends up with exactly these two
        // rows.
        emptyList.add(new VehicleQuoteReadOnly(-1));
        emptyList.add(new VehicleQuoteReadOnly(-2));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        Timber.d("VehiclesListFragment:onViewCreated");

        VehiclesListFragmentArgs args = VehiclesListFragmentArgs.fromBundle(getArguments());
        searchParams = args.getSearchParams();
        searchResult = args.getSearchResult();
        // Created here so that onStart, which comes after onViewCreated, has a generator for the
        // current search.
        shortlistKeyGenerator = new ShortlistKeyGenerator(searchParams);

        vehiclesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        vehiclesList.setAdapter(vehiclesAdapter);
        // The adapter defaults to hiding the address, so only the true case needs to be passed on.
        if(searchResult.isShowAddress()) {
            vehiclesAdapter.setShowAddress(true);
        }

        // Handlers run synchronously on the thread that emits, which for these click listeners is
        // the main thread.
        compositeDisposable.add(vehiclesAdapter.getQuotesObservable().subscribe(quoteClickData -> onQuoteClicked(quoteClickData)));
        compositeDisposable.add(vehiclesAdapter.getShortlistObservable().subscribe(booleanQuoteEntry -> onShortlistClicked(booleanQuoteEntry)));
        compositeDisposable.add(vehiclesAdapter.getResetFilterObservable().subscribe(object -> resetFilters()));
        // The fade duration comes from an integer resource and is set once per view.
        contentAnimator.setDuration(getResources().getInteger(R.integer.abc_config_activityDefaultDur));
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, because the update listener writes to vehiclesList,
        // which belongs to that view.
        if (contentAnimator.isRunning()) {
            contentAnimator.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The listener sits on the activity's fragment manager, which outlives this fragment, so
        // it must be removed or reload would keep being called on a destroyed fragment.
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on each start, so quotes are reloaded whenever the fragment becomes visible again,
        // for example after the quote screen closes.
        getPresenter().loadQuotes(shortlistKeyGenerator);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_vehlist, menu);
        // The host activity must implement ToolbarUpdater; otherwise this cast throws a
        // ClassCastException.
        ToolbarUpdater toolbarUpdater = (ToolbarUpdater) getActivity();
        toolbarUpdater.setNavigationIconTitleSubtitle(R.drawable.ic_arrow_back_white_24dp, Formatter.formatToolbarTitle(searchParams), Formatter.formatToolbarSubtitle(searchParams));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The menu's filter action opens the same filter screen as the filters button; the event
        // is still passed to the superclass afterwards.
        if (itemId == R.id.action_filter) {
            onFiltersClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public VehiclesListPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void showShorlistAction(ShortlistChangedEvent changedEvent) {
        Timber.d("ShortlistChangedEvent: " + changedEvent.toString());

        // The message depends only on whether the event added or removed a quote; the toast is
        // shown even when the adapter finds no matching row.
        String toastMessage = changedEvent.isAdded() ?
                getResources().getString(R.string.shortlist_added) :
                getResources().getString(R.string.shortlist_removed);
        // try to update corresponding item
        vehiclesAdapter.notifyItemChangedByShortlistKey(changedEvent);
        Toast.makeText(getContext(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(List<VehicleQuoteReadOnly> quotes, int filtersApplied, VehiclesSorter.SortOption sortOrder, int empty) {
        Timber.d("VehiclesListFragment:returnCard");

        // An empty result is replaced with the two sentinel rows, so the list shows the message
        // and reset button instead of staying blank.
        if (quotes.size() == 0) {
            vehiclesAdapter.setItems(emptyList);
        }else {
            vehiclesAdapter.setItems(quotes);
        }
        // A full refresh, since the list may change in length and order.
        vehiclesAdapter.notifyDataSetChanged();

        if (btnFilters != null) {
            SpannableStringBuilderExt str = new SpannableStringBuilderExt();

            str.append(getString(R.string.filters),
                    new ForegroundColorSpan(0xFF0F71DE),
                    new RelativeSizeSpan(1.2f));
            str.append("\n");

            // Exactly one filter uses the singular text; any other count, such as 3, is formatted
            // into the plural string.
            if (filtersApplied == 1) {
                str.append(getString(R.string.one_filter_applied));
            } else {
                str.append(getString(R.string.more_then_one_filter_applied, filtersApplied));
            }
            btnFilters.setText(str);
        }

        if (btnSorting != null) {
            // Low to high is the default; only PRICE_HIGH_LOW picks the other label.
            int sortOptionResId = R.string.sort_price_low_to_high;
            switch (sortOrder) {
                case PRICE_HIGH_LOW:
                    sortOptionResId = R.string.sort_price_high_to_low;
                    break;
            }

            SpannableStringBuilderExt str = new SpannableStringBuilderExt();

            str.append(getString(R.string.sort_by),
                    new ForegroundColorSpan(0xFF0F71DE),
                    new RelativeSizeSpan(1.2f));
            str.append("\n");
            str.append(getString(sortOptionResId));
            btnSorting.setText(str);
        }
    }

    @OnClick(R.id.btn_filters)
    public void onFiltersClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The filter screen replaces the container's content and goes on the back stack, so
            // Back returns here; the four animations cover enter and exit plus the reverse pair on
            // pop.
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                    ).addToBackStack(null)
                    .replace(R.id.contentView, new FilterFragment())
                    .commit();
        }

    }

    @OnClick(R.id.btn_sort)
    public void onSortClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.sort_by)
                    .setItems(R.array.array_sort_options, (dialog, which) -> {
                        switch (which) {
                            default:
                                sortOrder(VehiclesSorter.SortOption.PRICE_LOW_HIGH);
                                break;
                            case 1:
                                sortOrder(VehiclesSorter.SortOption.PRICE_HIGH_LOW);
                                break;
                        }
                        VehiclesListPresenter presenter = getPresenter();
                        presenter.reload();
                    });
            builder.create().show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the quote screen, which was started with request code 700,
        // is handled.
        if(resultCode != Activity.RESULT_OK || requestCode != 700) {
            return;
        }

        // Take from Bundle (if applicable) intent with action
        QuoteActivityResultBean result = data.getParcelableExtra("SHORTLIST_ACTION");

        if(result != null) {
            vehiclesAdapter.notifyItemChangedByShortlistKey(new ShortlistChangedEvent(result.getShortlistKey(), result.isAdded()));
        }
    }

    private void onQuoteClicked(VehiclesAdapter.QuoteClickData data) {
        FragmentActivity activity = getActivity();
        Bundle opts = null;
        // From API 21 the logo and vehicle image become shared-element transitions named
        // company_logo and vehicle_image; the quote screen must use the same names for them to
        // animate. Older versions instead get a slide animation after the start.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity,
                            androidx.core.util.Pair.create(data.getLogo(), "company_logo"),
                            androidx.core.util.Pair.create(data.getVehicle(), "vehicle_image")
                    );
            opts = options.toBundle();
        }
        VehicleQuoteReadOnly boundItem = data.getVehicleQuoteReadOnly();
        Intent intent = QuoteActivity.intentForVehicleQuote(activity,searchParams,boundItem.id, new QuoteDetailsBean(boundItem));

        // Request code 700 is the value onActivityResult checks for.
        startActivityForResult(intent, 700, opts);
        if (Build.VERSION.SDK_INT < 21) {
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    private void onShortlistClicked(Pair<Boolean, Quote> booleanQuoteEntry) {
        // first is true to add the quote to the shortlist and false to remove it, as emitted by
        // the adapter.
        getPresenter().updateShortlist(searchParams, booleanQuoteEntry.second, booleanQuoteEntry.first);
    }

    /**
     * Sets the option and reloads before fading; removing old update listeners first keeps
     * repeated calls from stacking listeners on the shared animator.
     */
    private void sortOrder(VehiclesSorter.SortOption sortOrder) {
        getPresenter().setSortOption(sortOrder);
        getPresenter().reload();
        if (contentAnimator.isRunning()) {
            contentAnimator.cancel();
        }

        contentAnimator.removeAllUpdateListeners();
        contentAnimator.addUpdateListener(valueAnimator -> vehiclesList.setAlpha((float) valueAnimator.getAnimatedValue()));
        contentAnimator.start();
    }

    private void resetFilters() {
        // Same fade as sortOrder; here the presenter resets filters with no explicit reload call
        // from this fragment.
        getPresenter().resetFilters();

        if (contentAnimator.isRunning()) {
            contentAnimator.cancel();
        }

        contentAnimator.removeAllUpdateListeners();
        contentAnimator.addUpdateListener(valueAnimator -> vehiclesList.setAlpha((float) valueAnimator.getAnimatedValue()));
        contentAnimator.start();
    }
}
