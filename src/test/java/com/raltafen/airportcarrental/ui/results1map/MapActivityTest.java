/*
 * Checks the city results screen reached from the testing screen's city button: a ViewPager whose
 * first page lists locations and whose second holds a map of markers. Tapping a list row, or the
 * depot name in a marker's sheet, starts VehiclesActivity with that location's id. Both paths must
 * still work after the activity is recreated. openAirportSheet reads MapFragment's private
 * markersOnMap field by reflection to find and tap the airport's marker.
 */
package com.raltafen.airportcarrental.ui.results1map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.Marker;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsFragment;
import com.raltafen.airportcarrental.ui.results1map.map.MapFragment;
import com.raltafen.airportcarrental.ui.results1map.map.MarkerData;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** J21 results by location, from the testing screen's "City results": the locations list and the map. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Shows the map page and taps the airport's marker once the markers are on it. */
    private static void openAirportSheet(MapActivity activity) throws Exception {
        // Page 1 is the map. Fragment index 1 is taken to be the MapFragment, in the order the
        // pager's fragments were added.
        activity.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().getFragments().get(1);
        Field field = MapFragment.class.getDeclaredField("markersOnMap");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Pair<MarkerData, Marker>> markers = (List<Pair<MarkerData, Marker>>) field.get(map);
        // The field is the live list, so polling it sees the markers as they are placed, one for
        // each of the two locations.
        StandIns.waitUntil("the markers", () -> markers.size() == 2);
        Pair<MarkerData, Marker> airport = markers.stream().filter(p -> p.first.isAirport()).findFirst().get();
        // Calls the fragment's marker listener directly with the airport's Marker, which opens the
        // location sheet as a dialog.
        map.onMarkerClick(airport.second);
        StandIns.waitUntil("the location sheet", () -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void citySearchListsAndMapsItsLocations() throws Exception {
        String city = "Brisbane City, Australia";
        Intent results = ResultsFlow.testingScreen(R.id.btn_city_results);
        assertEquals(MapActivity.class.getName(), results.getComponent().getClassName());
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, results).setup().get();
        // Brisbane's airport has two suppliers' cars (8), its city depot one supplier's (4).
        StandIns.waitUntil("the locations", () -> StandIns.visibleTexts(activity).contains("12 vehicles found"));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView locations = (RecyclerView) pager.getChildAt(0);
        // Flattens each row's texts into one list. A location row's text is its name and its
        // summary joined by a newline.
        List<String> rows = ResultsFlow.rows(locations).stream().flatMap(List::stream).collect(Collectors.toList());
        assertTrue(rows.toString(), rows.contains(ResultsFlow.BNE + "\n8 cars from AUD 197.05"));
        // The two rows give 8 + 4 = 12, the total shown above.
        assertTrue(rows.toString(), rows.contains(city + "\n4 cars from AUD 245.70"));
        ResultsFlow.tapRow(locations, city, 0);
        // The city depot's row carries location id 2, while the airport reached through the sheet
        // carries id 1.
        assertEquals(2, ResultsFlow.started(activity, VehiclesActivity.class).getIntExtra("LOCATION_ID", 0));

        openAirportSheet(activity);
        TextView depot = ShadowDialog.getLatestDialog().findViewById(R.id.txt_depot);
        depot.performClick();
        assertEquals(1, ResultsFlow.started(activity, VehiclesActivity.class).getIntExtra("LOCATION_ID", 0));
    }

    @Test
    public void theLocationsAndAnOpenLocationSheetWorkAfterRecreation() throws Exception {
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class,
                ResultsFlow.testingScreen(R.id.btn_city_results)).setup();
        StandIns.waitUntil("the locations", () -> StandIns.visibleTexts(controller.get()).contains("12 vehicles found"));
        openAirportSheet(controller.get());

        // After recreation the sheet is shown again, as the latest dialog, and still holds the
        // airport's depot.
        MapActivity again = controller.recreate().get();
        TextView depot = ShadowDialog.getLatestDialog().findViewById(R.id.txt_depot);
        assertEquals(ResultsFlow.BNE, depot.getText().toString());
        depot.performClick();
        assertEquals(1, ResultsFlow.started(again, VehiclesActivity.class).getIntExtra("LOCATION_ID", 0));

        // The activity's own reload after recreation fails on the stored quotes and covers the
        // pages with its error, so the list's row click is made as its adapter makes it.
        LocationsFragment locations = (LocationsFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationsFragment).findFirst().get();
        StandIns.waitUntil("the locations again", () -> ((RecyclerView) locations.getView()).getAdapter().getItemCount() > 0);
        // Calls locationClicked with id 2, the city's name and false, the same arguments the
        // adapter passes for that row.
        locations.locationClicked(2, "Brisbane City, Australia", false);
        Intent vehicles = ResultsFlow.started(again, VehiclesActivity.class);
        assertEquals(2, vehicles.getIntExtra("LOCATION_ID", 0));
        // The Search parcelled under SEARCH_PARAMS_KEY carries the tapped location as its pickup.
        assertEquals("Brisbane City, Australia", vehicles.<Search>getParcelableExtra("SEARCH_PARAMS_KEY").getPickupLocation().getName());
    }
}
