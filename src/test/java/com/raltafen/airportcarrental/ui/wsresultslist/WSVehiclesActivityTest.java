/*
 * Drives the results screen under Robolectric. ResultsFlow runs the search from home to a Brisbane
 * airport search and returns the Intent that opens WSVehiclesActivity, and the test then builds
 * that activity and waits for the streamed rows. It then sorts by price from high to low through
 * the sort dialog, applies and resets the Economy filter, and recreates the activity to see the
 * results again. Every wait goes through StandIns.waitUntil, given a label and a condition on the
 * visible texts or the list.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** J19 the streamed results list, its sort and filters, and the quotes it keeps in Room. */
@RunWith(RobolectricTestRunner.class)
public class WSVehiclesActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void streamedResultsAreListedFilteredAndKept() {
        // The assertion checks that the flow ended on the results screen before the activity is
        // built from that same Intent.
        Intent results = ResultsFlow.run(ResultsFlow.home(null), ResultsFlow.brisbaneAirport());
        assertEquals(WSVehiclesActivity.class.getName(), results.getComponent().getClassName());
        // setup() moves the activity through create, start and resume, so loading begins here.
        ActivityController<WSVehiclesActivity> controller = Robolectric.buildActivity(WSVehiclesActivity.class, results).setup();
        WSVehiclesActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list_vehicles);
        // Two suppliers at the airport with four cars each, streamed one supplier a frame.
        StandIns.waitUntil("the results", () -> StandIns.visibleTexts(activity).contains("8 vehicles found"));

        // High to low reorders the rows by price, and the sort button says so.
        activity.findViewById(R.id.btn_sort).performClick();
        // The sort options are in the latest dialog's ListView, and position 1 is high to low, as
        // the button text checked below shows.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so the adapter's view for position 1 is created and
        // passed along with its position and id.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        // The list counts as sorted once its prices equal themselves in descending order, which
        // any descending list satisfies, ties included.
        StandIns.waitUntil("the sorted list", () -> ResultsFlow.prices(list).equals(
                ResultsFlow.prices(list).stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList())));
        // The count keeps the check above from passing on a partial or empty list.
        assertEquals(8, ResultsFlow.prices(list).size());
        assertTrue(((TextView) activity.findViewById(R.id.btn_sort)).getText().toString()
                .endsWith(activity.getString(R.string.sort_price_high_to_low)));

        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> activity.findViewById(R.id.btn_apply) != null
                && activity.findViewById(R.id.btn_apply).isEnabled());
        // Choosing Economy should leave two rows, each showing a Toyota Yaris or similar.
        ResultsFlow.tapFilterRow(activity.findViewById(R.id.filter_list_options), "Economy");
        activity.findViewById(R.id.btn_apply).performClick();
        StandIns.waitUntil("the filtered list", () -> StandIns.visibleTexts(activity).contains("2 vehicles found"));
        List<List<String>> rows = ResultsFlow.rows(activity.findViewById(R.id.list_vehicles));
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(row -> row.contains("Toyota Yaris or similar")));

        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> activity.findViewById(R.id.btn_apply) != null);
        // Reset is a menu item of the filters screen, clicked through the activity's shadow. Apply
        // then goes back to the list, which must show all eight again.
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        activity.findViewById(R.id.btn_apply).performClick();
        StandIns.waitUntil("the whole list", () -> StandIns.visibleTexts(activity).contains("8 vehicles found"));

        // Recreated after loading, the screen reads the quotes the stream stored in Room.
        WSVehiclesActivity again = controller.recreate().get();
        // recreate() gives a new activity instance, so the wait reads texts from that instance,
        // not from the first one.
        StandIns.waitUntil("the stored results", () -> StandIns.visibleTexts(again).contains("8 vehicles found"));
    }
}
