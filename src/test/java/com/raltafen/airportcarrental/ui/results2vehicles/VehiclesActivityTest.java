/*
 * Follows the economy category from the categories screen into its vehicle list, then checks
 * sorting, the filter screen and opening a quote. The list's prices are read through
 * ResultsFlow.prices after each change. Because the list updates after each tap, every step waits
 * for the prices to change before asserting. Order matters: the descending sort chosen first still
 * holds after the filters are reset.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** J22 the vehicle list of a category: filter, sort and open a quote. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void categoryListIsFilteredSortedAndOpensQuotes() {
        CategoriesActivity categories = ResultsFlow.categories();
        ResultsFlow.tapRow(categories.findViewById(R.id.view_depots), "Economy (2)", 0);
        VehiclesActivity activity = Robolectric.buildActivity(VehiclesActivity.class,
                ResultsFlow.started(categories, VehiclesActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_vehicles);
        // Two economy cars, the cheaper first, so the default order is low to high.
        StandIns.waitUntil("the economy cars", () -> ResultsFlow.prices(list).size() == 2);
        List<Double> lowToHigh = ResultsFlow.prices(list);
        assertTrue(lowToHigh.toString(), lowToHigh.get(0) < lowToHigh.get(1));

        activity.findViewById(R.id.btn_sort).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the second sort option (position 1). The wait compares against the old order, so
        // it returns only once the list is re-sorted, high to low.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        StandIns.waitUntil("the sorted list", () -> !ResultsFlow.prices(list).equals(lowToHigh));
        assertEquals(List.of(lowToHigh.get(1), lowToHigh.get(0)), ResultsFlow.prices(list));

        // The category came preselected as a filter; resetting it lists every stored car.
        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> StandIns.shows(activity, R.id.btn_apply));
        // Reset clears the category that was preselected as a filter. Applying then lists all 8
        // stored cars, still in the descending order chosen above.
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        activity.findViewById(R.id.btn_apply).performClick();
        StandIns.waitUntil("the whole list", () -> ResultsFlow.prices(list).size() == 8);
        List<Double> all = ResultsFlow.prices(list);
        assertEquals(all.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()), all);

        // The supplier filter passes that supplier's cars only.
        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> StandIns.shows(activity, R.id.btn_apply));
        ResultsFlow.tapFilterRow(activity.findViewById(R.id.filter_list_items), activity.getString(R.string.filter_supplier));
        // Idles the looper for a second, so the supplier's options list is bound before one of its
        // rows is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ResultsFlow.tapFilterRow(activity.findViewById(R.id.filter_list_options), "Southern Cross Rentals");
        activity.findViewById(R.id.btn_apply).performClick();
        // That supplier's cars are 4 of the 8.
        StandIns.waitUntil("Southern Cross Rentals' cars", () -> ResultsFlow.prices(list).size() == 4);

        ResultsFlow.tapRow(activity.findViewById(R.id.list_vehicles), "Toyota Yaris or similar", 0);
        // The quote screen is started with QUOTE_ID_KEY in its intent.
        assertTrue(ResultsFlow.started(activity, QuoteActivity.class).hasExtra("QUOTE_ID_KEY"));
    }
}
