package com.raltafen.airportcarrental.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.testing.TestingActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Helpers for the results screens (jobs J19-J25): searches run through the app's own search code,
 * and taps on list rows as a user makes them.
 */
public final class ResultsFlow {
    public static final String BNE = "Brisbane International Airport (BNE), Australia";

    private ResultsFlow() {
    }

    /** The search the testing screen names: Brisbane airport, the app's default dates and age. */
    public static Search brisbaneAirport() {
        return new Search.Builder().withPickupLocation(1, BNE).withDropoffLocation(1, BNE).build();
    }

    /** Home as a user who skipped sign-in, or as the user the launch activity signed in. */
    public static HomeActivity home(LaunchActivity launch) {
        if (launch == null) {
            launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            LaunchActivity landing = launch;
            StandIns.waitUntil("the landing buttons", () -> StandIns.shows(landing, R.id.btn_skip));
            launch.findViewById(R.id.btn_skip).performClick();
        }
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
    }

    /**
     * Starts the search the way the home screen's presenter does (POST v1/searchstart, then the
     * search result row) and returns the intent of the results screen the home screen opens.
     */
    public static Intent run(HomeActivity home, Search search) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SearchFragment form = (SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        form.getPresenter().search(search);
        StandIns.waitUntil("the results screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Taps a button of the testing screen, the app's own way into the results, once the app has
     * started (its database ready) and the user skipped sign-in; returns what it starts.
     */
    public static Intent testingScreen(int button) {
        home(null);
        TestingActivity testing = Robolectric.buildActivity(TestingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(); // lets ButterKnife take the click
        testing.findViewById(button).performClick();
        return shadowOf(testing).getNextStartedActivity();
    }

    /** Opens the categories from the testing screen's "Results airport" and waits for them. */
    public static CategoriesActivity categories() {
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class,
                testingScreen(R.id.btn_results_airport)).setup().get();
        StandIns.waitUntil("the categories", () -> !StandIns.shows(activity, R.id.progress_bar)
                && StandIns.visibleTexts(activity).stream().anyMatch(t -> t.endsWith(" found")));
        return activity;
    }

    /**
     * Runs the Brisbane airport search from home, waits for its streamed list and opens the quote
     * of the row showing the text, as a user taps it.
     */
    public static QuoteActivity quote(HomeActivity home, String row) {
        WSVehiclesActivity list = Robolectric.buildActivity(WSVehiclesActivity.class, run(home, brisbaneAirport())).setup().get();
        StandIns.waitUntil("the results", () -> StandIns.visibleTexts(list).contains("8 vehicles found"));
        tapRow(list.findViewById(R.id.list_vehicles), row, 0);
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, started(list, QuoteActivity.class)).setup().get();
        StandIns.waitUntil("the quote details", () -> StandIns.shows(quote, R.id.btn_booking));
        return quote;
    }

    /** Opens the shortlist from home's drawer and returns its list once it has loaded. */
    public static RecyclerView shortlist(HomeActivity home) {
        NavigationView drawer = home.findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.navigation_shortlist, 0);
        StandIns.waitUntil("the shortlist", () -> StandIns.shows(home, R.id.swipeRefreshLayout)
                && !StandIns.shows(home, R.id.loadingView) && home.<RecyclerView>findViewById(R.id.contentView).getAdapter().getItemCount() > 0);
        return home.findViewById(R.id.contentView);
    }

    /** The next activity the given one started, checked for its class. */
    public static Intent started(Activity activity, Class<?> expected) {
        StandIns.waitUntil(expected.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return next;
    }

    /** Taps the row of a filter list whose label is the given text. */
    public static void tapFilterRow(ListView list, String label) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView text = row.findViewById(R.id.txt_label);
            if (label.equals(text.getText().toString())) {
                (text.hasOnClickListeners() ? text : row).performClick();
                return;
            }
        }
        throw new AssertionError("no filter row " + label);
    }

    /** The list's row at the position, scrolled into view (null if it shows none). */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of every row of the list, scrolling through it. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.add(row == null ? List.of() : StandIns.visibleTexts(row));
        }
        return rows;
    }

    /** The prices of the listed cars, in list order. */
    public static List<Double> prices(RecyclerView list) {
        return rows(list).stream().flatMap(List::stream)
                .filter(t -> t.startsWith("AUD ")).map(t -> Double.valueOf(t.substring(4).replace(",", "")))
                .collect(Collectors.toList());
    }

    /** Scrolls the list to the first row with a text containing the given one and returns it. */
    public static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && StandIns.visibleTexts(row).stream().anyMatch(t -> t.contains(text))) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view with the id in the first row showing the text (0: the row itself). */
    public static void tapRow(RecyclerView list, String text, int id) {
        View row = rowShowing(list, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }
}
