/*
 * Shows the results of a car search as a horizontal row of company logos above a vertical list of
 * categories. onViewCreated reads the search arguments, wires both adapters and the category-tap
 * listener, and then asks the presenter to load content. The presenter answers through setData
 * with the stored search result and the latest location response. setData shows the empty state
 * when a completed response found nothing. When something was found, it refills both lists and
 * puts a synthetic all-vehicles category first. Tapping a category opens the vehicle list for that
 * category id.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseSearchLocation.Category;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CategoriesFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView, CategoriesAdapter.OnCategoryClickListener {

    @BindView(R.id.view_logos)
    RecyclerView logosList;

    @BindView(R.id.view_depots)
    RecyclerView categoriesList;

    @BindView(R.id.txt_found)
    TextView textFound;

    @Inject
    LogosAdapter logosAdapter;

    @Inject
    CategoriesAdapter categoriesAdapter;

    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.errorView)
    View errorView;
    @BindView(R.id.groupNoResults)
    Group groupNoResults;

    /**
     * Read from the navigation arguments and passed on to VehiclesActivity when a category is
     * tapped.
     */
    Search searchParams;
    String searchReference;

    /**
     * Null until the first setData call, so categoryClicked ignores taps made before then.
     */
    private SearchResult searchResult;

    @Inject
    MyPresenter presenter_;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // fromBundle throws IllegalArgumentException if either argument is missing or null.
        CategoriesFragmentArgs args = CategoriesFragmentArgs.fromBundle(getArguments());
        searchParams = args.getSearchParams();
        searchReference = args.getSearchReference();

        // Clears the finished flag so the logos show as still searching until a completed response
        // arrives.
        logosAdapter.setSearchFinishedFlag(false);
        logosList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        logosList.setAdapter(logosAdapter);

        categoriesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        categoriesList.setAdapter(categoriesAdapter);
        categoriesAdapter.setListener(this);

        // Called last so that both adapters and the listener are ready before any data arrives.
        getPresenter().loadContent();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_vehcategories, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Even after opening the search form, the item still falls through to the superclass
        // handler.
        if (item.getItemId() == R.id.action_search_form) {
            HomeActivity.start(getActivity());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected field, which stays null until injectDependencies has run.
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_results_airport;
    }

    @Override
    public void setData(Pair<SearchResult, ResponseSearchLocation> data) {

        Timber.d("CategoriesFragment: returnCard");
        // The result is stored before the binding check, so a later category tap can use it even
        // when the views were unbound at the time.
        searchResult = data.first;

        if (!isViewBinded()) return;

        UiUtils.setVisibilityIfNot(loadingView, View.GONE);

        final ResponseSearchLocation item = data.second;

        // Only a completed response stops the progress indicator. With found 0 and an incomplete
        // response, only the loading view changes.
        if (item.getCompleted()) {
            logosAdapter.setSearchFinishedFlag(true);
            UiUtils.setVisibilityIfNot(progressBar, View.GONE);
            // Zero found on a completed search hides the count text and both lists, and shows the
            // no-results group.
            if (searchResult.getFound() == 0) {
                textFound.setVisibility(View.GONE);
                groupNoResults.setVisibility(View.VISIBLE);
                UiUtils.setVisibilityIfNot(logosList, View.GONE);
                UiUtils.setVisibilityIfNot(categoriesList, View.GONE);
            }
        }

        if (searchResult.getFound() > 0) {

            logosAdapter.setItems(item.getCompanies());
            logosAdapter.notifyDataSetChanged();

            List<Category> categories = item.getCategories();
            if (!categories.isEmpty()) {
                List<Category> allCats = new ArrayList<>(categories.size() + 10);
                // Leading "all vehicles" entry, priced from the first quote
                Category allCatItem = new Category();
                // Id 0 matches the adapter's all-vehicles check, so this row shows the bundled
                // drawable and its name without the count format.
                allCatItem.setId(0);
                allCatItem.setFound(searchResult.getFound());
                allCatItem.setName(getString(R.string.show_all_vehicles));
                allCatItem.setMin_price(((Quote) item.getQuotes().get(0)).getTotal_disp());
                allCats.add(allCatItem);
                allCats.addAll(categories);

                categoriesAdapter.setItems(allCats);
                categoriesAdapter.notifyDataSetChanged();
            }

            // The count both selects the plural form and fills the format. For example, 1 picks
            // the singular form in English and prints "1".
            String foundText = getResources().getQuantityString(R.plurals.found_results, searchResult.getFound(), searchResult.getFound());
            textFound.setText(foundText);

            // Both lists are shown again here in case an earlier empty state hid them.
            UiUtils.setVisibilityIfNot(logosList, View.VISIBLE);
            UiUtils.setVisibilityIfNot(categoriesList, View.VISIBLE);
        }

    }

    @Override
    public void categoryClicked(Integer categoryId) {
        if (searchResult != null) {
            // Forwards the tapped id, which is 0 when the all-vehicles row was tapped.
            VehiclesActivity.start(getActivity(), searchParams, searchResult, categoryId, 0);
        }
    }

    @OnClick(R.id.btn_search)
    public void onSearchClicked() {
        getActivity().onBackPressed();
    }
}
