/*
 * Results screen with tabs. onCreate reads the required search and reference from the intent
 * through MapActivityArgs, sets the toolbar title and subtitle from the search, wires PagesAdapter
 * into the ViewPager and TabLayout, and then asks the presenter to load data for the reference.
 * The presenter answers through setSearchResult, showContent or showError. setSearchResult stores
 * the result, updates the found-count text and sends an analytics search event. The activity also
 * hands out a fragment injector so its fragments can be injected through Dagger.
 */
package com.raltafen.airportcarrental.ui.results1map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.airportcarrental.utils.LceAnimatorExt;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class MapActivity extends BaseMvpActivity<MapView, MapPresenter> implements HasSupportFragmentInjector, MapView {

    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.errorView)
    View errorView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.txt_found)
    TextView textFound;

    /**
     * createPresenter returns this injected instance, so the presenter comes from the Dagger graph
     * rather than being built here.
     */
    @Inject
    MapPresenter presenter_;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    AnalyticsEvents analyticsEvents;

    private Search searchParams;
    private String reference;
    /**
     * Stays null until the presenter delivers a result. pullResponseSearch checks it before
     * requesting a load.
     */
    private SearchResult searchResult;
    private String TAG = "MapActivity";

    /**
     * Puts search and reference into the intent as extras. Both must be non-null, or
     * MapActivityArgs.fromBundle throws when the activity is created.
     */
    public static void start(final Activity activity, final Search searchParams, final String reference) {
        Intent intent = new Intent(activity, MapActivity.class);
        // keys must match the ones read by MapActivityArgs.fromBundle
        intent.putExtra("search", searchParams);
        intent.putExtra("reference", reference);
        // A null options bundle starts the activity with default options.
        activity.startActivity(intent, null);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public MapPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromBundle throws IllegalArgumentException if either extra is absent or holds null.
        MapActivityArgs navParams = MapActivityArgs.fromBundle(getIntent().getExtras());
        this.searchParams = navParams.getSearch();
        this.reference = navParams.getReference();

        if (searchParams == null || reference == null) {
            throw new IllegalStateException("One of the parameters is empty (searchParams / reference)");
        }

        // The toolbar and pager fields are bound views from this layout, so they are used only
        // after the layout is set.
        setContentView(R.layout.activity_map);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the line above just installed the toolbar
        // as the action bar.
        getSupportActionBar().setTitle(Formatter.formatToolbarTitle(searchParams));
        getSupportActionBar().setSubtitle(Formatter.formatToolbarSubtitle(searchParams));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves like the back button.
                MapActivity.this.onBackPressed();
            }
        });

        // The adapter receives the search and reference so its pages can use them.
        PagesAdapter adapter = new PagesAdapter(getApplicationContext(), getSupportFragmentManager(), searchParams, reference);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // searchResult is null on every fresh instance, so a load is requested each time the
        // activity is created, including after recreation.
        pullResponseSearch();
    }

    @Override
    public void setSearchResult(SearchResult searchResult) {
        this.searchResult = searchResult;

        // The count both selects the plural form and fills the format argument. For example, found
        // 1 picks the singular form, and found 5 picks the plural form with 5 inserted.
        String quantityString = getResources().getQuantityString(R.plurals.found_results, searchResult.getFound(), searchResult.getFound());
        textFound.setText(quantityString);

        // An analytics event is sent every time a result is set, not only the first time.
        analyticsEvents.searchEvent(searchParams, searchResult);
    }

    @Override
    public void showContent() {
        Timber.d(TAG + ": showContent");
        LceAnimatorExt.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Throwable e) {
        Timber.d(TAG + ": showError");
        // Only the loading and error views change visibility here; contentView keeps its current
        // visibility and no animation is used.
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void pullResponseSearch() {
        if (searchResult == null) {
            getPresenter().loadData(reference);
        }
    }
}
