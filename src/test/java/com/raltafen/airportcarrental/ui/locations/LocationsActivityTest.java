/*
 * Exercises the location picker through typed search, the device position and recent picks. Text
 * typed into R.id.location fills card_locations_1. A granted fine-location permission and a
 * simulated GPS fix fill card_locations_2 with nearby places. Tapping a row finishes the activity
 * with the chosen Location parcelled under "LOCATION", and the next open lists that pick among the
 * recent ones. card gathers the visible texts of a list.
 */
package com.raltafen.airportcarrental.ui.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J15 pick a location: typed search, nearby by the device position, recents, the result. */
@RunWith(RobolectricTestRunner.class)
public class LocationsActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static LocationsActivity open() {
        return Robolectric.buildActivity(LocationsActivity.class).setup().get();
    }

    private static List<String> card(Activity activity, int list) {
        return StandIns.visibleTexts(activity.findViewById(list));
    }

    @Test
    public void typedTextFindsLocationsAndTheTappedOneIsReturnedAndRemembered() {
        LocationsActivity activity = open();
        ((EditText) activity.findViewById(R.id.location)).setText("bris");
        // Results arrive after the text change, so the test polls until the first card shows.
        StandIns.waitUntil("the found locations", () -> StandIns.shows(activity, R.id.card_locations_1));
        ViewGroup list = activity.findViewById(R.id.list_locations_1);
        assertEquals(List.of("Brisbane International Airport (BNE), Australia", "Brisbane City, Australia"),
                card(activity, R.id.list_locations_1));

        // Taps the second row (index 1), the city rather than the airport. Its id 2 and its name
        // then come back in the result intent.
        list.getChildAt(1).findViewById(R.id.location).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Location chosen = shadowOf(activity).getResultIntent().getParcelableExtra("LOCATION");
        assertEquals(2, chosen.getId());
        assertEquals("Brisbane City, Australia", chosen.getName());
        // The next time the picker opens, the choice is among the recent locations.
        LocationsActivity again = open();
        StandIns.waitUntil("the recent locations", () -> StandIns.shows(again, R.id.card_locations_1));
        assertEquals(List.of("Brisbane City, Australia"), card(again, R.id.list_locations_1));
    }

    @Test
    public void withLocationPermissionNearbyLocationsComeFromTheDevicePosition() {
        // The permission is granted and the fix simulated before the activity opens, so the
        // activity finds both when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-33.93);
        fix.setLongitude(151.17);
        // The fix is stamped with the current time, so it reads as a recent position.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);

        LocationsActivity activity = open();

        StandIns.waitUntil("the nearby locations", () -> StandIns.shows(activity, R.id.card_locations_2));
        assertEquals(List.of("Sydney Airport (SYD), Australia", "Sydney City, Australia"), card(activity, R.id.list_locations_2));
    }

    @Test
    public void textSearchStartsOnlyAtThreeCharactersAfterTrimming() throws InterruptedException {
        LocationsActivity activity = open();
        EditText text = activity.findViewById(R.id.location);
        // "  sy  " trims to two characters, one under the three-character minimum.
        text.setText("  sy  ");
        // For two seconds of real time the loop keeps idling the looper in short steps. Any
        // delayed search would get the chance to run, so the missing card that follows shows that
        // no search started.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            StandIns.waitUntil("idle", () -> true);
            Thread.sleep(50);
        }
        assertFalse(StandIns.shows(activity, R.id.card_locations_1));

        // " bne " trims to three characters, enough to search, and it matches only the airport
        // with that code.
        text.setText(" bne ");
        StandIns.waitUntil("the found locations", () -> StandIns.shows(activity, R.id.card_locations_1));
        assertEquals(List.of("Brisbane International Airport (BNE), Australia"), card(activity, R.id.list_locations_1));
    }
}
