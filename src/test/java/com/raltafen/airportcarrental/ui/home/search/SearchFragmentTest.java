/*
 * Robolectric test of the search form on the home screen, opened the way the app does after
 * "Skip". It checks the default dates and driver text, and that Search starts nothing until a
 * pick-up location is set. It then sets age and nationality through picker dialogs and a location
 * through a faked LocationsActivity result. Finally it checks that Search opens
 * SearchWebViewActivity and stores the search as JSON in the "newSearch" preferences. pick() must
 * finish closing one dialog before the next one is opened, because both are found through
 * ShadowDialog.getLatestDialog().
 */
package com.raltafen.airportcarrental.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J14 the search form: defaults, driver age and nationality dialogs, Search only for a valid search. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Home as the app opens it after "Skip" on the landing screen. */
    private static HomeActivity home() {
        // Same path as the other home tests: wait for the landing buttons, then press Skip.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // The form fills its date fields after start, so a non-empty pick-up date means the
        // defaults are in place.
        StandIns.waitUntil("the search form", () -> text(home, R.id.txt_pickup_date).length() > 0);
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets the picker of the shown dialog and presses its positive button. */
    private static void pick(int value) {
        // Always the most recently shown dialog, so only one picker dialog may be pending at a
        // time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.single_option)).setValue(value);
        // The positive button passes the picker's current row to the form.
        dialog.findViewById(R.id.btn_positive).performClick();
        // Waiting for the close matters: the nationality wait below checks isShowing() on the
        // latest dialog, which is this closed one until the next dialog opens.
        StandIns.waitUntil("the dialog to close", () -> !dialog.isShowing());
    }

    @Test
    public void formShowsDefaultsTakesAgeNationalityAndLocationAndSearchesWhenValid() {
        HomeActivity home = home();
        // The expected default pick-up is two days ahead at 10:00, with drop-off seven days after
        // that. If the test runs on day N, pick-up is day N+2 at 10:00 and drop-off is day N+9.
        DateTime pickup = new DateTime().withTime(10, 0, 0, 0).plusDays(2);
        // The message is the field's actual text, shown if the date is missing.
        assertTrue(text(home, R.id.txt_pickup_date), text(home, R.id.txt_pickup_date).contains(pickup.toString("d MMM, yyyy")));
        assertTrue(text(home, R.id.txt_pickup_date).contains("10:00"));
        assertTrue(text(home, R.id.txt_dropoff_date).contains(pickup.plusDays(7).toString("d MMM, yyyy")));
        // Without any choice the form shows the 25-70 age band and Australia.
        assertEquals("Driver 25-70, Australia", text(home, R.id.txt_age_nationality));

        // No pick-up location yet: Search does nothing.
        home.findViewById(R.id.btn_register).performClick();
        // Null means no activity was started by the click.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The age and nationality fields are behind the switch.
        assertFalse(StandIns.shows(home, R.id.txt_age));
        // Turning the switch on reveals the age and nationality fields.
        home.findViewById(R.id.switch1).performClick();
        StandIns.waitUntil("the driver age fields", () -> StandIns.shows(home, R.id.txt_age));
        home.findViewById(R.id.txt_age).performClick();
        StandIns.waitUntil("the age dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Row 8 is the row that the combined text below shows as "71+".
        pick(8);
        home.findViewById(R.id.txt_nationality).performClick();
        // The latest dialog is the closed age dialog until the nationality dialog opens, hence the
        // check on isShowing().
        StandIns.waitUntil("the nationality dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        // The picker row is the position of "NZ" in the ISO code array; the assertion below shows
        // that row displays as New Zealand.
        pick(Arrays.asList(home.getResources().getStringArray(R.array.array_county_names_iso)).indexOf("NZ"));
        assertEquals("Driver 71+, New Zealand", text(home, R.id.txt_age_nationality));

        home.findViewById(R.id.txt_pickup_location).performClick();
        // The location screen is started for a result, and this records that request.
        IntentForResult locations = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LocationsActivity.class.getName(), locations.intent.getComponent().getClassName());
        // Delivers the chosen Location, id 1, as if LocationsActivity had returned it.
        shadowOf(home).receiveResult(locations.intent, Activity.RESULT_OK,
                new Intent().putExtra("LOCATION", new Location(1, "Brisbane International Airport (BNE), Australia", "BNE")));
        StandIns.waitUntil("the pick-up location", () -> text(home, R.id.txt_pickup_location).startsWith("Brisbane"));
        // Without a separate drop-off location the form returns the car to the pick-up location.
        assertEquals("Return to same location", text(home, R.id.txt_dropoff_location));

        home.findViewById(R.id.btn_register).performClick();
        // With a location set, Search starts the web search page.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The form stores the search as JSON under "jsonSearch"; Gson reads it back as a Search.
        Search stored = new Gson().fromJson(home.getSharedPreferences("newSearch", Context.MODE_PRIVATE)
                .getString("jsonSearch", ""), Search.class);
        // Drop-off id 1 shows the pick-up location was copied to drop-off.
        assertEquals(1, stored.getDropoffLocation().getId());
        assertEquals(71, stored.getAge());
        assertEquals("NZ", stored.getNationality());
        // The stored pick-up must equal the default computed above, so the date survives the JSON
        // round trip unchanged.
        assertEquals(pickup, stored.getPickupDate());
    }
}
