/*
 * Opens the about page as a guest, by skipping on the launch screen and picking the drawer item.
 * It checks the intro, the version line and the section titles, then taps one section and checks
 * its page. Each step waits until the expected view shows before reading any text.
 */
package com.raltafen.airportcarrental.ui.home.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** J41 about us: intro and version line, the sections, and a section's page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Looks the id up in the whole activity, so it reaches views of whichever fragment is
     * currently showing.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void introVersionAndSectionsAreShownAndASectionOpens() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.navigation_about, 0);

        StandIns.waitUntil("the about page", () -> StandIns.shows(home, R.id.txt_intro));
        assertTrue(text(home, R.id.txt_intro), text(home, R.id.txt_intro).contains("suppliers at 6 airport and city locations"));
        assertEquals("Version 3.2.0 © " + Calendar.getInstance().get(Calendar.YEAR) + " AirportRentals.com", text(home, R.id.txt_version));
        ViewGroup sections = home.findViewById(R.id.list_sections);
        // The order is asserted because the tap below picks child index 1, the second title, "Our
        // locations".
        assertEquals(List.of("Our suppliers", "Our locations", "How we price"), StandIns.visibleTexts(sections));
        sections.getChildAt(1).performClick();

        StandIns.waitUntil("the section page", () -> StandIns.shows(home, R.id.txt_content));
        assertEquals("Our locations", text(home, R.id.txt_label));
        // The page text doubles as the failure message, so a failed check shows what the page
        // actually held.
        assertTrue(text(home, R.id.txt_content), text(home, R.id.txt_content).contains("Sydney Airport (SYD), Australia"));
    }
}
