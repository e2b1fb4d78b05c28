/*
 * Runs the categories results screen. It reads a search and a reference string from its launch
 * intent, throws if either is missing, titles the toolbar from the search, and on a fresh start
 * points its nav host at the categories fragment with the same two values. The presenter is asked
 * to load results for the reference while no SearchResult is held. Results come back through
 * setSearchResult, which keeps the result and logs an analytics event. Errors come back through
 * showError, which switches to the error view and offers a retry that repeats the load.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.raltafen.airportcarrental.CategoriesActivityNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.airportcarrental.utils.TextUtils;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CategoriesActivity extends BaseMvpActivity<CategoriesView, CategoriesPresenter> implements HasSupportFragmentInjector, CategoriesView {

    private String TAG = "CategoriesActivity";

    private Search searchParams;
    private String reference;
    private SearchResult searchResult;

    /**
     * A null search, or a null or empty reference, passed here is not caught until the new
     * activity's onCreate, which throws.
     */
    public static void start(Activity activity, Search search, String reference) {
        Intent intent = new Intent(activity, CategoriesActivity.class);
        // keys must match the ones read by CategoriesActivityArgs.fromBundle
        intent.putExtra("search", search);
        intent.putExtra("reference", reference);
        activity.startActivity(intent, null);
    }

    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.errorView) TextView errorView;
    @BindView(R.id.loadingView) View loadingView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject CategoriesPresenter presenter_;
    @Inject AnalyticsEvents analyticsEvents;

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public CategoriesPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CategoriesActivityArgs args = CategoriesActivityArgs.fromBundle(getIntent().getExtras());
        searchParams = args.getSearch();
        reference = args.getReference();

        // fromBundle already rejects absent or null values, but an empty reference gets through it
        // and is only stopped here.
        if (searchParams == null || TextUtils.isEmpty(reference)) {
            throw new IllegalStateException("One of the parameters is empty (searchParams / reference)");
        }

        setContentView(R.layout._activity_toolbar_fragment);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Formatter.formatToolbarTitle(searchParams));
        getSupportActionBar().setSubtitle(Formatter.formatToolbarSubtitle(searchParams));

        toolbar.setNavigationOnClickListener(v -> CategoriesActivity.this.onBackPressed());
        loadingView.setVisibility(View.GONE);

        // Navigation runs only on a fresh start, because after recreation the NavController
        // restores its own back stack, and navigating again would stack a second categories
        // fragment.
        if (savedInstanceState == null) {
            NavController navController = Navigation.findNavController(this, R.id.categories_activity_nav);
            navController.navigate(
                    CategoriesActivityNavDirections.actionActivityCategoriesToFragmentCategories(searchParams, reference));
        }

        // This runs on every creation, including recreation, and because searchResult is not kept
        // in the saved state, a recreated activity loads again.
        pullResponseSearch();
    }

    /**
     * The presenter calls this once for each merged response it emits, so the analytics event
     * fires once per partial result, not once per search.
     */
    @Override
    public void setSearchResult(SearchResult searchResult) {
        this.searchResult = searchResult;
        analyticsEvents.searchEvent(searchParams, searchResult);
    }

    @Override
    public void showError(Throwable e) {
        if (errorView != null) {
            errorView.setText(e.getMessage());
        }
        LceAnimator.showErrorView(loadingView, contentView, errorView);
        showErrorSnackbar(contentView, e, (view) -> pullResponseSearch());
    }

    /**
     * Once a result is held, a retry from the error snackbar does nothing.
     */
    private void pullResponseSearch() {
        if (searchResult == null) {
            getPresenter().loadData(reference);
        }
    }
}
