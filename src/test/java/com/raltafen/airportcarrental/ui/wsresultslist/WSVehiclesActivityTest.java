package com.raltafen.airportcarrental.ui.wsresultslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** J19 the streamed results list, its filters, and the quotes it keeps in Room. */
@RunWith(RobolectricTestRunner.class)
public class WSVehiclesActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void streamedResultsAreListedFilteredAndKept() {
        Intent results = ResultsFlow.run(ResultsFlow.home(null), ResultsFlow.brisbaneAirport());
        assertEquals(WSVehiclesActivity.class.getName(), results.getComponent().getClassName());
        ActivityController<WSVehiclesActivity> controller = Robolectric.buildActivity(WSVehiclesActivity.class, results).setup();
        WSVehiclesActivity activity = controller.get();
        // Two suppliers at the airport with four cars each, streamed one supplier a frame.
        StandIns.waitUntil("the results", () -> StandIns.visibleTexts(activity).contains("8 vehicles found"));

        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> activity.findViewById(R.id.btn_apply) != null
                && activity.findViewById(R.id.btn_apply).isEnabled());
        ResultsFlow.tapFilterRow(activity.findViewById(R.id.filter_list_options), "Economy");
        activity.findViewById(R.id.btn_apply).performClick();
        StandIns.waitUntil("the filtered list", () -> StandIns.visibleTexts(activity).contains("2 vehicles found"));
        List<List<String>> rows = ResultsFlow.rows(activity.findViewById(R.id.list_vehicles));
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(row -> row.contains("Toyota Yaris or similar")));

        activity.findViewById(R.id.btn_filters).performClick();
        StandIns.waitUntil("the filters", () -> activity.findViewById(R.id.btn_apply) != null);
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        activity.findViewById(R.id.btn_apply).performClick();
        StandIns.waitUntil("the whole list", () -> StandIns.visibleTexts(activity).contains("8 vehicles found"));

        // Recreated after loading, the screen reads the quotes the stream stored in Room.
        WSVehiclesActivity again = controller.recreate().get();
        StandIns.waitUntil("the stored results", () -> StandIns.visibleTexts(again).contains("8 vehicles found"));
    }
}
