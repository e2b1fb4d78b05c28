package com.raltafen.airportcarrental.ui.results1categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J20 results by category, from the testing screen's "Results airport". */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void categoriesMergedFromTheStreamOpenTheirVehicles() {
        CategoriesActivity activity = ResultsFlow.categories();

        // Both suppliers' frames merged: 8 cars, and each category counts the cars of both.
        List<String> texts = StandIns.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("8 vehicles found"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Economy (2)")));
        // "Show all" is priced from the first quote, the cheapest (a Mini at Brisbane airport).
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Show all vehicles") && t.endsWith("AUD 197.05")));
        RecyclerView logos = activity.findViewById(R.id.view_logos);
        assertEquals(2, logos.getAdapter().getItemCount());
        ResultsFlow.tapRow(activity.findViewById(R.id.view_depots), "Economy (2)", 0);
        Intent vehicles = ResultsFlow.started(activity, VehiclesActivity.class);
        assertEquals(2, vehicles.getIntExtra("CATEGORY_ID", 0));
    }
}
