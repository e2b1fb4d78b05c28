/*
 * Shows a two-pane filter screen: one list of filter categories and one list of the options in the
 * selected category, both read from the Filters held by the injected VehiclesListProvider. Clicks
 * from both adapters are merged into one stream of FiltersEvent values. Each event is passed to
 * the Filters event consumer, which updates the shared state, and then the lists are redrawn.
 * Switching category fades the options list out before swapping in the new rows. Reset in the menu
 * resets the same Filters. The Apply button only pops the back stack, because every click has
 * already been handed to Filters.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.filter.FilterOption;
import com.raltafen.airportcarrental.filter.FilterType;
import com.raltafen.airportcarrental.filter.Filters;
import com.raltafen.airportcarrental.filter.FiltersEvent;
import com.raltafen.airportcarrental.filter.FiltersEventSelectFilterType;
import com.raltafen.airportcarrental.filter.FiltersEventSelectOption;
import com.raltafen.airportcarrental.service.VehiclesListProvider;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterFragment extends Fragment {

    @BindView(R.id.filter_list_items)
    ListView listFilterTypesView;
    @BindView(R.id.filter_list_options)
    ListView listOptionsView;
    @BindView(R.id.btn_apply)
    View btnApply;

    @Inject
    VehiclesListProvider vehiclesListProvider;

    private CategoriesAdapter categoriesAdapter;
    private OptionsAdapter filterOptionsAdapter;
    private Unbinder unbinder;
    /**
     * Holds the click subscription so that onDestroyView can drop it together with the views it
     * touches.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    // True while the options list fades between categories and still shows the old rows.
    private boolean optionsFading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach sets vehiclesListProvider before onViewCreated reads it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_2, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the three @BindView fields. They are null before this call and again after unbind
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        Filters filters = vehiclesListProvider.getFilters();

        btnApply.setOnClickListener(btn -> getFragmentManager().popBackStack());

        // Create the adapter to convert the array to views
        categoriesAdapter = new CategoriesAdapter(getActivity(), new ArrayList<>());
        listFilterTypesView.setAdapter(categoriesAdapter);

        filterOptionsAdapter = new OptionsAdapter(getActivity(), new ArrayList<>());
        listOptionsView.setAdapter(filterOptionsAdapter);

        List<FilterType> filterTypesList = filters.getFilterTypesList();

        // With no categories there is nothing to show. The case is logged and the screen is closed
        // before any subscription is made.
        if (filterTypesList == null || filterTypesList.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Empty filter, unexpected");
            getFragmentManager().popBackStack();
            return;
        }

        categoriesAdapter.addAll(filterTypesList);

        // Falls back to the first category so the options pane has rows on first show. A selection
        // already stored in Filters is kept.
        if (filters.getSelectedFilter() == null) {
            filters.selectFilterType(filterTypesList.get(0).getType());
        }
        filterOptionsAdapter.addAll(filters.getSelectedFilter().getOptionsList());

        // A tap on the category that is already current is dropped, so re-tapping it does not
        // restart the fade. Option taps are ignored while the list fades, because their positions
        // index the old rows that are about to be replaced. doOnNext runs the Filters consumer
        // before subscribe, so refreshFilters sees the updated selection.
        subscriptions.add(categoriesAdapter.getPublishSubject()
                .filter(filterTypeLabel -> filterTypeLabel != filters.getCurrentSelected())
                .map(FiltersEventSelectFilterType::make)
                .mergeWith(filterOptionsAdapter.getPublishSubject()
                        .filter(position -> !optionsFading)
                        .map(FiltersEventSelectOption::make))
                .doOnNext(filters.getFiltersEventConsumer())
                .subscribe(ev -> refreshFilters(filters, ev)));
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscription but leaves the CompositeDisposable usable, so a
        // recreated view can add a new subscription to this final field.
        subscriptions.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filters, menu);
        ((ToolbarUpdater)getActivity()).setNavigationIconTitleSubtitle(R.drawable.ic_arrow_back_white_24dp, getString(R.string.filters), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset changes the shared Filters, and both adapters are then redrawn from the items they
        // already hold.
        if (item.getItemId() == R.id.action_reset) {
            vehiclesListProvider.getFilters().reset();
            categoriesAdapter.notifyDataSetChanged();
            filterOptionsAdapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called after Filters has handled the event. A category change swaps the options list behind
     * a 200 ms fade, and an option change only redraws.
     */
    private void refreshFilters(Filters filters, FiltersEvent ev) {
        if (ev instanceof FiltersEventSelectFilterType) {
            categoriesAdapter.notifyDataSetChanged();
            // Read now, after the event changed the selection, and captured for the end callback
            // so the swap uses this category's options.
            final List<FilterOption> optionsList = filters.getSelectedFilter().getOptionsList();
            ViewPropertyAnimator animator = listOptionsView.animate();
            // Stops a fade still running from an earlier tap before the new fade and listener are
            // set up.
            animator.cancel();
            // Set before the fade starts, so option taps are blocked for the whole animation.
            optionsFading = true;
            animator.setDuration(200)
                    .alpha(0.f)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Cleared first so that option taps work again even when the view is
                            // gone.
                            optionsFading = false;
                            // listOptionsView is null once onDestroyView has unbound it, so a fade
                            // that ends after the view is destroyed leaves the adapters alone.
                            if (listOptionsView != null) {
                                filterOptionsAdapter.clear();
                                filterOptionsAdapter.addAll(optionsList);
                                filterOptionsAdapter.notifyDataSetChanged();
                                // Opacity is restored at once rather than faded back in, so the
                                // new rows appear fully visible right after the swap.
                                listOptionsView.setAlpha(1.f);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
        } else {
            // Selecting an option keeps the same option list, so a redraw is enough. Categories
            // are redrawn too, so their rows reflect the change.
            categoriesAdapter.notifyDataSetChanged();
            filterOptionsAdapter.notifyDataSetChanged();
        }
    }
}
