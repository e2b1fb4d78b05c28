/*
 * Robolectric tests of the FAQ screen, which is reached by skipping sign-in and picking the FAQ
 * item in the drawer. openFaq() returns only after the category list has loaded. The tests then
 * tap a category and check that only its questions appear, or type into the toolbar's search view
 * and check the filtered list. Every check after a tap or query polls with StandIns.waitUntil,
 * because the lists are filled asynchronously.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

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

import java.util.List;

/** J40 the FAQ categories from the server, and a category's questions. */
@RunWith(RobolectricTestRunner.class)
public class FaqFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Skips sign-in and opens the FAQ from the drawer. */
    private static HomeActivity openFaq() {
        // Each test builds its own launch activity, so there is no shared state between tests
        // apart from what the StandIns rule provides.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.navigation_faq, 0);
        // "Locations" is the last of the three categories, so waiting for it waits for the whole
        // list.
        StandIns.waitUntil("the FAQ categories", () -> StandIns.visibleTexts(home).contains("Locations"));
        return home;
    }

    @Test
    public void categoriesAreListedAndATapShowsThatCategorysQuestions() {
        HomeActivity home = openFaq();
        ViewGroup list = home.findViewById(R.id.contentView);
        // Compares the exact order, so a reordered or duplicated category fails here.
        assertEquals(List.of("Prices and payment", "Changes and cancellations", "Locations"), StandIns.visibleTexts(list));
        // Child 1 is "Changes and cancellations" in the order asserted just above.
        list.getChildAt(1).performClick();

        StandIns.waitUntil("the category's questions", () -> StandIns.visibleTexts(home).contains("Can I cancel my booking?"));
        List<String> texts = StandIns.visibleTexts(home);
        // The texts shown are the failure message. The action bar title becomes the tapped
        // category's name.
        assertEquals(texts.toString(), "Changes and cancellations", home.getSupportActionBar().getTitle());
        // A question from another category must not be listed.
        assertFalse(texts.contains("How is the price worked out?"));
        // findViewById returns the first txt_content in the tree. Its first visible text is the
        // answer, trimmed of surrounding whitespace.
        View question = home.findViewById(R.id.txt_content);
        assertEquals("Free of charge until 48 hours before pick-up; after that one day's rental is kept.",
                StandIns.visibleTexts(question).get(0).trim());
    }

    @Test
    public void theToolbarSearchListsWhatTheServerFindsAndAnEmptyTextAll() {
        HomeActivity home = openFaq();
        ViewGroup list = home.findViewById(R.id.contentView);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The SearchView is the action view of the FAQ search item in the toolbar menu.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search_faq).getActionView();

        // Passing false sets the text without submitting, so the list must follow text changes
        // alone.
        search.setQuery("cancel", false);
        StandIns.waitUntil("the search", () -> StandIns.visibleTexts(list).equals(List.of("Changes and cancellations")));
        // An empty query brings back all three categories.
        search.setQuery("", false);
        StandIns.waitUntil("all categories", () -> StandIns.visibleTexts(list).size() == 3);
    }
}
