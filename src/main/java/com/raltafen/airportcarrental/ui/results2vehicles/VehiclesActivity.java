/*
 * Hosts the vehicle results screen. start() packs the search parameters, the search result, the
 * location id and the category id into an Intent. onCreate reads them back, fails fast if either
 * parcelable is missing, sets up the toolbar and opens the vehicle list fragment on first
 * creation. It then asks the presenter to load vehicles, and the presenter calls showContent to
 * swap the loading view for the content. Dagger injects the presenter and a fragment injector that
 * the child fragments use.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.VehiclesActivityNav2Directions;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.utils.Formatter;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesActivity extends BaseMvpActivity<VehiclesView, VehiclesPresenter> implements HasSupportFragmentInjector, VehiclesView, ToolbarUpdater
{
    @Inject
    VehiclesPresenter presenter_;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.errorView)
    View errorView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The extra keys must match the ones onCreate reads back.
     */
    public static void start(Activity activity, Search searchParams, SearchResult searchResult, Integer categoryId, Integer locationId)
    {
        Intent intent = new Intent(activity, VehiclesActivity.class);
        intent.putExtra("SEARCH_PARAMS_KEY", searchParams);
        intent.putExtra("SEARCH_RESULT_KEY", searchResult);
        intent.putExtra("LOCATION_ID", locationId);
        intent.putExtra("CATEGORY_ID", categoryId);

        activity.startActivity(intent, null);
        // Slide-in animation, reversed in onBackPressed.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Search searchParams = intent.getParcelableExtra("SEARCH_PARAMS_KEY");
        SearchResult searchResult = intent.getParcelableExtra("SEARCH_RESULT_KEY");
        // A missing id is read as 0.
        Integer locationId = intent.getIntExtra("LOCATION_ID", 0);
        Integer categoryId = intent.getIntExtra("CATEGORY_ID", 0);
        // Fails fast, because the toolbar text and the navigation arguments below both dereference
        // these objects.
        if (searchResult == null || searchParams == null)
        {
            throw new IllegalStateException("One of the parameters is empty (searchParams / searchResult)");
        }

        setContentView(R.layout._activity_toolbar_fragment);
        setSupportActionBar(toolbar);

        // An icon of 0 keeps the current navigation icon, since setNavigationIconTitleSubtitle
        // only applies positive icon ids.
        setNavigationIconTitleSubtitle(0, Formatter.formatToolbarTitle(searchParams), Formatter.formatToolbarSubtitle(searchParams));
        toolbar.setNavigationOnClickListener(v -> VehiclesActivity.this.onBackPressed());

        // Runs only on first creation. After recreation the nav controller restores its own back
        // stack, so navigating again would push a second list fragment.
        if (savedInstanceState == null)
        {
            Navigation.findNavController(this, R.id.vehicles_activity_nav2).navigate(VehiclesActivityNav2Directions.actionActivityVehiclesToFragmentVehiclesList(searchParams, searchResult));
        }

        // Runs on every creation, recreation included, so the content gets shown again after a
        // configuration change.
        getPresenter().loadVehicles(searchResult, locationId, categoryId);
    }

    @Override
    public void setLogo(int icon)
    {

    }

    @Override
    public void setNavigationIconTitleSubtitle(int icon, String title, String subtitle)
    {
        // The icon is skipped when the toolbar is not bound yet or when the id is not positive.
        if (toolbar != null && icon > 0)
        {
            toolbar.setNavigationIcon(icon);
        }

        // The action bar exists only after setSupportActionBar has run in onCreate. A call made
        // before that only logs a warning.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        }
        else
        {
            Timber.w("getSupportActionBar() is null");
        }
    }

    @Override
    public VehiclesPresenter createPresenter()
    {
        // Returns the injected field, so the value is non-null only after injectDependencies has
        // run.
        return presenter_;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return fragmentInjector;
    }

    @Override
    protected void injectDependencies()
    {
        // Fills presenter_ and fragmentInjector through VehiclesActivity_MembersInjector.
        AndroidInjection.inject(this);
    }

    @Override
    public void showContent()
    {
        // Hides the loading and error views and shows the content.
        LceAnimator.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Plays the reverse slide after the base class has handled the back press.
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data)
    {
        super.onActivityReenter(resultCode, data);
    }
}
