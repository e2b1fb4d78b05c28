/*
 * Shows a filter screen with a list of filter categories and a list of options for the selected
 * category, backed by the Filters object from the injected ViewDataProvider. The fragment
 * subscribes to the provider's data stream and shows a loading group until a completed item
 * arrives. It then fills both adapters and routes their click streams into the Filters event
 * consumer. Switching category fades the options list out, swaps its rows and shows it again, and
 * option clicks during that fade are dropped. The apply button and an empty category list both pop
 * the navigation back stack, and a menu item resets the selections.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.filters;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.filter.FilterType;
import com.raltafen.airportcarrental.filter.Filters;
import com.raltafen.airportcarrental.filter.FiltersEvent;
import com.raltafen.airportcarrental.filter.FiltersEventSelectFilterType;
import com.raltafen.airportcarrental.filter.FiltersEventSelectOption;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.CategoriesAdapter;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.OptionsAdapter;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider;
import com.raltafen.airportcarrental.utils.UiUtils;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handles filters UI.
 */
public class FilterFragment extends Fragment {

    private static final String TAG = "FilterFragment";

    @BindView(R.id.filter_list_items)
    ListView listFilterTypesView;

    @BindView(R.id.filter_list_options)
    ListView listOptionsView;

    @BindView(R.id.btn_apply)
    View btnApply;

    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.groupLoading)
    Group groupLoading;

    @BindView(R.id.groupFilters)
    Group groupFilters;

    private CategoriesAdapter categoriesAdapter;
    private OptionsAdapter filterOptionsAdapter;
    private Unbinder unbinder;

    /**
     * Holds the data subscription and the current click pipeline, and is cleared in onDestroyView.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Kept apart so a later loadFilters call can remove the old click pipeline before building a
     * new one.
     */
    private Disposable filtersSubscription;
    // True while the options list fades between categories and still shows the old rows.
    private boolean optionsFading;

    /**
     * Both injected fields are set in onAttach, before onViewCreated reads them.
     */
    @Inject ViewDataProvider viewDataProvider;
    @Inject UiSchedulersTransformer uiSchedulersTransformer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields; doing it in onAttach makes them ready before any view
        // callback.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_filter_ws, container, false);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the @BindView fields; the Unbinder is kept so onDestroyView can null them again.
        unbinder = ButterKnife.bind(this, view);
        // Without this onCreateOptionsMenu is not called, so the reset item would not appear.
        setHasOptionsMenu(true);

        // Both adapters start empty and are filled by loadFilters once data completes.
        categoriesAdapter = new CategoriesAdapter(getActivity(), new ArrayList<>());
        listFilterTypesView.setAdapter(categoriesAdapter);

        filterOptionsAdapter = new OptionsAdapter(getActivity(), new ArrayList<>());
        listOptionsView.setAdapter(filterOptionsAdapter);

        // The observable is raw, so each item is sorted by instanceof checks below.
        final Observable dataObservable = viewDataProvider.getDataObservable();
        subscriptions.add(
                dataObservable
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(data -> {
                            Timber.d("FilterFragment: got " + data.getClass().getSimpleName());
                            // While loading, the filters are hidden and apply is disabled so the
                            // screen cannot be closed mid-load.
                            if (data instanceof ViewDataProvider.ViewDataLoading) {
                                UiUtils.setVisibilityIfNot(groupLoading, View.VISIBLE);
                                UiUtils.setVisibilityIfNot(groupFilters, View.GONE);

                                // btnApply is null once unbind has run in onDestroyView.
                                if (btnApply != null && btnApply.isEnabled()) {
                                    btnApply.setEnabled(false);
                                }
                            }

                            if (data instanceof ViewDataProvider.ViewDataCompleted) {
                                // Returning early here means loadFilters never runs without bound
                                // views.
                                if (btnApply == null) {
                                    return;
                                }

                                if (!btnApply.isEnabled()) {
                                    btnApply.setEnabled(true);
                                }

                                // Selections were already passed to the Filters consumer as they
                                // were clicked, so apply only needs to close the screen.
                                btnApply.setOnClickListener(v -> {
                                    NavController navController = Navigation.findNavController(v);
                                    navController.popBackStack();
                                });

                                // This can run on each completed item, and loadFilters replaces
                                // its previous click pipeline each time.
                                loadFilters();
                            }
                        }));
    }

    private void loadFilters() {
        Filters filters = viewDataProvider.getFilters();
        List<FilterType> filterTypesList = filters.getFilterTypesList();
        // A null or empty list falls to the else branch and leaves the screen.
        if (filterTypesList != null && !filterTypesList.isEmpty()) {
            UiUtils.setVisibilityIfNot(groupLoading, View.GONE);
            UiUtils.setVisibilityIfNot(groupFilters, View.VISIBLE);

            categoriesAdapter.clear();
            categoriesAdapter.addAll(filterTypesList);

            // Defaults to the first category so getSelectedFilter below is non-null: with types
            // [A, B] and nothing selected, A's type gets selected.
            if (filters.getSelectedFilter() == null) {
                filters.selectFilterType(filterTypesList.get(0).getType());
            }
            filterOptionsAdapter.clear();
            filterOptionsAdapter.addAll(filters.getSelectedFilter().getOptionsList());

            // CompositeDisposable.remove also disposes, so the old pipeline stops and clicks are
            // not handled twice after a reload.
            if (filtersSubscription != null) {
                subscriptions.remove(filtersSubscription);
            }
            // Taps on the category already selected are dropped, and option taps are dropped while
            // fading because their index would point into the old rows. doOnNext hands each event
            // to Filters before refreshFilters runs, so refreshFilters reads the updated
            // selection.
            filtersSubscription =
                    categoriesAdapter.getPublishSubject()
                            .filter(label -> label != filters.getCurrentSelected())
                            .map(label -> FiltersEventSelectFilterType.make(label))
                            .mergeWith(
                                    filterOptionsAdapter.getPublishSubject()
                                            .filter(integer -> !optionsFading)
                                            .map(integer -> FiltersEventSelectOption.make(integer)))
                            .doOnNext(filters.getFiltersEventConsumer())
                            .subscribe(f -> refreshFilters(filters, f));
            subscriptions.add(filtersSubscription);

        } else {
            // No categories means nothing to filter, so the screen returns to the previous
            // destination.
            NavController navController = NavHostFragment.findNavController(FilterFragment.this);
            navController.popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields; clear disposes every subscription but leaves the
        // composite usable for a new view.
        unbinder.unbind();
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filters, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Timber.d("FilterFragment:onOptionsItemSelected");
        // Reset changes the Filters state in place, so both adapters are only told to redraw.
        if (item.getItemId() == R.id.action_reset) {
            viewDataProvider.getFilters().reset();
            categoriesAdapter.notifyDataSetChanged();
            filterOptionsAdapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after Filters has applied the event. A category change redraws the categories and fades
     * in the new options, and an option change redraws both lists so the selection marks update.
     */
    private void refreshFilters(Filters filters, FiltersEvent f) {
        if (f instanceof FiltersEventSelectFilterType) {
            categoriesAdapter.notifyDataSetChanged();
            // Captured now, after the event selected the new category, and used when the fade
            // ends.
            List optionsList = filters.getSelectedFilter().getOptionsList();
            ViewPropertyAnimator viewPropertyAnimator = listOptionsView.animate();
            // Stops a fade still running from a quick earlier tap, so the new fade starts from the
            // current alpha.
            viewPropertyAnimator.cancel();
            // Set before the fade begins, so option taps in the next 200 ms are ignored by the
            // filter in loadFilters.
            optionsFading = true;
            // Fade the options out, swap them, then show the list again
            viewPropertyAnimator.setDuration(200)
                    .alpha(0)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Cleared before the null check so options accept taps again even if
                            // the view is gone.
                            optionsFading = false;
                            // listOptionsView is null after unbind, in which case the row swap is
                            // skipped.
                            if (listOptionsView != null) {
                                filterOptionsAdapter.clear();
                                filterOptionsAdapter.addAll(optionsList);
                                filterOptionsAdapter.notifyDataSetChanged();
                                // The fade left alpha at 0, so the list must be made visible again
                                // by hand.
                                listOptionsView.setAlpha(1.0f);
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
            categoriesAdapter.notifyDataSetChanged();
            filterOptionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ContributesAndroidInjector declares an injector subcomponent for FilterFragment in
     * FragmentScope, which AndroidSupportInjection.inject uses in onAttach.
     */
    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector()
        abstract FilterFragment contributeInjector();
    }
}
