/*
 * Covers the quote screen: its tabs and full terms, the booking button, and the shortlist star,
 * both on the quote screen and as the results list shows it on return. Screens are reached through
 * ResultsFlow helpers. JobWork is installed as a shadow, and the work that starring queues runs
 * when the test calls JobWork.run(). The shortlist tests start from a signed-in home, while the
 * details test passes null.
 */
package com.raltafen.airportcarrental.ui.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.JobWork;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J23 quote details, J25 the shortlist star. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class QuoteActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void detailsShowTheirTabsFullTermsAndBook() {
        QuoteActivity activity = ResultsFlow.quote(ResultsFlow.home(null), "Toyota Yaris or similar");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page index 3 is the fourth tab. Idling the main looper lets the pager settle before the
        // texts are gathered.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        List<String> texts = StandIns.visibleTexts(activity);
        // Features, depot, reviews and terms of the cheapest Yaris, Southern Cross Rentals'.
        for (String shown : List.of("Features", "Depot", "Reviews", "Terms", "5 seats", "Automatic",
                "Southern Cross Rentals Brisbane Airport", "7.9 Very good", "Security bond")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        activity.findViewById(R.id.display_full_terms).performClick();
        ShadowLooper.idleMainLooper();
        // The full terms open in a dialog whose WebView gets its HTML through loadDataWithBaseURL,
        // and the shadow records that data for the check.
        WebView full = ShadowDialog.getLatestDialog().findViewById(R.id.html_content);
        assertTrue(shadowOf(full).getLastLoadDataWithBaseURL().data.contains("Southern Cross Rentals rental terms"));

        activity.findViewById(R.id.btn_booking).performClick();
        Intent booking = ResultsFlow.started(activity, BookingActivity.class);
        // The booking screen receives the quote's reference under QUOTE_REF.
        assertTrue(booking.getStringExtra("QUOTE_REF").endsWith("-2-2"));
    }

    @Test
    public void aQuoteStarredOnItsScreenIsStarredInTheListOnReturn() throws Exception {
        HomeActivity home = ResultsFlow.home(StandIns.signIn());
        ActivityController<WSVehiclesActivity> results = Robolectric.buildActivity(WSVehiclesActivity.class,
                ResultsFlow.run(home, ResultsFlow.brisbaneAirport())).setup();
        WSVehiclesActivity list = results.get();
        StandIns.waitUntil("the results", () -> StandIns.visibleTexts(list).contains("8 vehicles found"));
        RecyclerView rows = list.findViewById(R.id.list_vehicles);
        // Taps the first Yaris row. Robolectric only records the started intent, so that intent is
        // used to build QuoteActivity by hand.
        ResultsFlow.tapRow(rows, "Toyota Yaris or similar", 0);
        Intent opened = ResultsFlow.started(list, QuoteActivity.class);
        // Pausing and stopping the list puts it in the background while the quote screen is open,
        // as a real launch would.
        results.pause().stop();
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, opened).setup().get();
        StandIns.waitUntil("the quote details", () -> StandIns.shows(quote, R.id.btn_booking));
        quote.findViewById(R.id.btn_shortlist).performClick();
        StandIns.waitUntil("the added toast", () -> "Added to shortlist".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the queued shortlist job, so the addition reaches the server before the test goes
        // back.
        JobWork.run();

        // Going back sets the quote's result. The list is then restarted, given that result as
        // onActivityResult, and resumed, in the order of a real return. Only after that must its
        // row's star be selected.
        quote.onBackPressed();
        results.restart();
        shadowOf(list).receiveResult(opened, shadowOf(quote).getResultCode(), shadowOf(quote).getResultIntent());
        results.resume();
        assertTrue(ResultsFlow.rowShowing(rows, "Toyota Yaris or similar").findViewById(R.id.btn_shortlist).isSelected());
    }

    @Test
    public void starAddsTheQuoteToTheShortlistAndRemovesIt() throws Exception {
        HomeActivity home = ResultsFlow.home(StandIns.signIn());
        QuoteActivity activity = ResultsFlow.quote(home, "Toyota Yaris or similar");

        activity.findViewById(R.id.btn_shortlist).performClick();
        StandIns.waitUntil("the added toast", () -> "Added to shortlist".equals(ShadowToast.getTextOfLatestToast()));
        JobWork.run();
        // The service stored the server's id for the entry: the first (network) load of the
        // shortlist finds the server's entry under that id and lists it once.
        List<List<String>> rows = ResultsFlow.rows(ResultsFlow.shortlist(home));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Toyota Yaris or similar"));

        activity.findViewById(R.id.btn_shortlist).performClick();
        StandIns.waitUntil("the removed toast", () -> "Removed from shortlist".equals(ShadowToast.getTextOfLatestToast()));
        JobWork.run();
        // Reopens the shortlist after the removal, and its reload must show the empty message.
        ResultsFlow.shortlist(home);
        StandIns.waitUntil("the empty shortlist", () -> StandIns.visibleTexts(home).contains("Your shortlist is empty."));
    }
}
