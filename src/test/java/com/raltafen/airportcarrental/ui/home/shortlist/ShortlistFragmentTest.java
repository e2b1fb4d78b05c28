/*
 * Robolectric test of the shortlist with JobWork installed as a shadow through @Config. A guest
 * shortlists a quote, signs in from the drawer header, and the new home screen must list that
 * quote. The test then removes it through a confirmation dialog and refreshes the list.
 * ResultsFlow supplies the guest home, the quote screen, the started intents and the list rows.
 * JobWork.run() is called after the add and after the removal, before the test moves on.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.JobWork;
import com.raltafen.airportcarrental.testsupport.ResultsFlow;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J24 the shortlist: linked and listed after signing in, removed with a confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class ShortlistFragmentTest {
    /**
     * Applied by JUnit around the test.
     */
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void quotesShortlistedBeforeSigningInAreLinkedListedAndRemoved() throws Exception {
        // A guest home screen; ResultsFlow.home receives null here.
        HomeActivity guest = ResultsFlow.home(null);
        QuoteActivity quote = ResultsFlow.quote(guest, "Toyota Yaris or similar");
        quote.findViewById(R.id.btn_shortlist).performClick();
        // The toast confirms the add before any background work runs.
        StandIns.waitUntil("the added toast", () -> "Added to shortlist".equals(ShadowToast.getTextOfLatestToast()));
        JobWork.run();

        // Sign in from the drawer header.
        guest.findViewById(R.id.txt_account).performClick();
        // The header click starts SigninActivity; started() supplies that intent, and the activity
        // is then built from it.
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class, ResultsFlow.started(guest, SigninActivity.class)).setup().get();
        StandIns.waitUntil("the sign-in button", () -> StandIns.shows(signin, R.id.btn_signin));
        // The first click only reveals the form; the second click submits it.
        signin.findViewById(R.id.btn_signin).performClick();
        StandIns.waitUntil("the sign-in form", () -> StandIns.shows(signin, R.id.password));
        ((EditText) signin.findViewById(R.id.email)).setText(StandIns.EMAIL);
        ((EditText) signin.findViewById(R.id.password)).setText(StandIns.PASSWORD);
        signin.findViewById(R.id.btn_signin).performClick();
        // Sign-in starts a fresh home screen, and the shortlist is read from that one.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, ResultsFlow.started(signin, HomeActivity.class)).setup().get();

        // The guest's entry is linked to the account, then the account's list comes from the server.
        RecyclerView list = ResultsFlow.shortlist(home);
        List<List<String>> rows = ResultsFlow.rows(list);
        // Exactly one row: the guest's single entry, with no duplicate after linking.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Toyota Yaris or similar"));

        // The row's shortlist button asks for confirmation before removing.
        ResultsFlow.tapRow(list, "Toyota Yaris or similar", R.id.btn_shortlist);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Removing the only entry shows the empty-list text.
        StandIns.waitUntil("the empty shortlist", () -> StandIns.visibleTexts(home).contains("Your shortlist is empty."));
        JobWork.run();

        // Pulled down (the layout's spinner, then its refresh listener), the list is loaded from
        // the server again and stays empty.
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        // Turning the spinner on first gives the wait below a state to see cleared once
        // loadData(true) finishes.
        swipe.setRefreshing(true);
        ((ShortlistFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).loadData(true);
        // The refresh is done when the spinner is off again.
        StandIns.waitUntil("the refreshed shortlist", () -> !swipe.isRefreshing());
        assertTrue(StandIns.visibleTexts(home).contains("Your shortlist is empty."));
    }
}
