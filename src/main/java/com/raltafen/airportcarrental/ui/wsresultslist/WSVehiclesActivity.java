/*
 * Hosts the vehicle results screen: reads the search and its result from the launch extras, sets
 * up the toolbar and a navigation graph whose first destination gets the same arguments, and asks
 * the presenter to load quotes. The navigation back stack, the filters and the loading-finished
 * state survive recreation and are restored before the load starts, so a finished load reruns from
 * the database only. As the presenter's view it shows errors with a retry snackbar and records
 * when loading completed.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.wsresultslist.vehicles.VehiclesListFragmentArgs;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.airportcarrental.utils.UiUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class WSVehiclesActivity extends BaseMvpActivity<MyView, MyPresenter>
        implements HasSupportFragmentInjector, ToolbarUpdater, MyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.nav_host_fragment)
    View contentView;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    MyPresenter presenter_;

    /**
     * Set to true by setLoadingFinished and kept across recreation; while true, loads skip the
     * network.
     */
    @State
    Boolean isLoadingFinished = false;
    /**
     * Seconds since the epoch when loading finished, 0 until then.
     */
    @State
    Long timestampLoadingFinished = 0L;

    private NavController navController;
    private Search searchParams;
    private SearchResult searchResult;

    /**
     * Supplies the extras that onCreate reads back through WSVehiclesActivityArgs; the formatted
     * toolbar title travels with the search and the result.
     */
    public static void start(Activity activity, Search searchParams, SearchResult searchResult) {
        final Intent intent = new Intent(activity, WSVehiclesActivity.class);
        intent.putExtras(new WSVehiclesActivityArgs.Builder(searchParams, searchResult,
                Formatter.formatToolbarTitle(searchParams)).build().toBundle());
        activity.startActivity(intent, null);
        // Slides the new screen in from the right; onBackPressed plays the reverse.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }


    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("WSVehiclesActivity ActivityScope entered");

        // Expects the extras written by start; the same search and result feed the first
        // navigation destination and every load.
        WSVehiclesActivityArgs args = WSVehiclesActivityArgs.fromBundle(getIntent().getExtras());
        searchParams = args.getSearch();
        searchResult = args.getSearchResult();

        final String mainTitle = Formatter.formatToolbarTitle(searchParams);
        final String subTitle = Formatter.formatToolbarSubtitle(searchParams);

        setContentView(R.layout._activity_toolbar_fragment3);
        setSupportActionBar(toolbar);

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener(() -> {
                    onBackPressed();
                    return true;
                })
                .build();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        VehiclesListFragmentArgs firstDestinationArgs = new VehiclesListFragmentArgs.Builder
                (searchParams, searchResult, Formatter.formatToolbarTitle(searchParams)).build();
        Bundle vehiclesGraphArgs = firstDestinationArgs.toBundle();

        // Restoring the navigator before setGraph lets the graph keep the saved back stack instead
        // of starting over; filters and Icepick fields are restored before pullData so the first
        // load already sees them.
        if (savedInstanceState != null) {
            navController.restoreState(savedInstanceState.getBundle("NAVIGATOR_STATE"));
            getPresenter().getFilters().restoreState(savedInstanceState.getBundle("FILTERS_STATE"));
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        navController.setGraph(R.navigation.vehicles_activity_nav, vehiclesGraphArgs);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Only the vehicles list shows the search title and subtitle; other destinations clear the
        // subtitle.
        navController.addOnDestinationChangedListener((navController, destination, arguments) -> {
            if (destination.getId() == R.id.navigation_vehicles) {
                getSupportActionBar().setTitle(mainTitle);
                getSupportActionBar().setSubtitle(subTitle);
            } else {
                getSupportActionBar().setSubtitle(null);
            }
        });
        if (timestampLoadingFinished > 0) {
            long diff = System.currentTimeMillis() / 1000L - timestampLoadingFinished;
        }
        // Runs on every creation, including after rotation; with isLoadingFinished restored to
        // true the presenter reads the database only.
        pullData();
    }

    @Override
    public void setLogo(int resId) {
    }

    /**
     * @param resId    navigation icon, set only if resId > 0 {@link  Toolbar#setNavigationIcon}
     * @param title    action bar title
     * @param subtitle action bar subtitle
     */

    @Override
    public void setNavigationIconTitleSubtitle(int resId, String title, String subtitle) {
        // A non-positive resource id leaves the current navigation icon in place.
        if (toolbar != null && resId > 0) {
            toolbar.setNavigationIcon(resId);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }


    @Override
    public void setLoadingFinished() {
        isLoadingFinished = true;
        timestampLoadingFinished = System.currentTimeMillis() / 1000L;
    }

    @Override
    public void showError(Throwable error) {
        Timber.e(error);
        // The presenter may call this off the main thread, so all view changes are posted with
        // runOnUiThread.
        runOnUiThread(() -> {
            if (errorView != null) {
                errorView.setText(error.getMessage());
            }
            // Hides the results and shows the message in their place until a retry.
            UiUtils.setVisibilityIfNot(contentView, View.GONE);
            UiUtils.setVisibilityIfNot(errorView, View.VISIBLE);
            showErrorSnackbar(findViewById(R.id.layout), error, v -> {
                // Retries only while the view is attached: swaps the views back and calls
                // pullData, where the presenter clears the previous response and errors before
                // loading again.
                if (isViewAttached()) {
                    UiUtils.setVisibilityIfNot(contentView, View.VISIBLE);
                    UiUtils.setVisibilityIfNot(errorView, View.GONE);
                    pullData();
                }
            });
        });
    }

    private void pullData() {
        // Comparing with Boolean.TRUE treats a null field as false instead of failing on unboxing.
        getPresenter().loadData(searchResult, isLoadingFinished == Boolean.TRUE, searchParams);
    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Navigation, filter and Icepick state go into the same bundle under separate keys that
        // onCreate reads back.
        savedInstanceState.putBundle("NAVIGATOR_STATE", navController.saveState());
        savedInstanceState.putBundle("FILTERS_STATE", getPresenter().getFilters().saveState());
        Icepick.saveInstanceState(this, savedInstanceState);
    }


    /**
     * Gives fragments the injector so they can be injected through this activity.
     */
    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the back navigation so the closing screen slides out to the right.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

}
