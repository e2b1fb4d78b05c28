/*
 * Robolectric tests of the launch screen: it loads settings and shows the landing buttons, Skip
 * stores the choice and opens home, and a password sign-in stores the account. launch() builds the
 * activity and waits until Skip is shown, because the buttons appear only after the start-up work
 * finishes. The sign-in test hands the intent started by the launch screen to a home activity and
 * waits for its greeting.
 */
package com.raltafen.airportcarrental.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** J1 start and landing, J2 skip sign-in, J5 sign in with e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * The StandIns rule also provides the preferences read here and the signIn() flow.
     */
    @Rule
    public StandIns standIns = new StandIns();

    private LaunchActivity launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Skip is used as the sign that the landing buttons are shown.
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(activity, R.id.btn_skip));
        return activity;
    }

    @Test
    public void startLoadsSettingsAndShowsTheLandingButtons() {
        LaunchActivity activity = launch();

        // The visible texts serve only as the failure message.
        List<String> texts = StandIns.visibleTexts(activity);
        assertTrue(texts.toString(), StandIns.shows(activity, R.id.btn_google));
        assertTrue(StandIns.shows(activity, R.id.btn_facebook));
        assertTrue(StandIns.shows(activity, R.id.btn_signin));
        // The settings call seeded the currency from the server's detected country.
        assertFalse(StandIns.preferences().getString("APP_SETTINGS_CURRENCY", "").isEmpty());
    }

    @Test
    public void skipStoresTheChoiceAndOpensHome() {
        LaunchActivity activity = launch();

        activity.findViewById(R.id.btn_skip).performClick();

        // Skipping stores "1" under SKIP_LOGIN before home is started.
        assertEquals("1", StandIns.preferences().getString("SKIP_LOGIN", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signInWithPasswordStoresTheAccountAndOpensHome() {
        // signIn() runs the e-mail and password sign-in and returns the launch activity that
        // started home.
        LaunchActivity launch = StandIns.signIn();

        // LOGGED_ACCOUNT holds the Room id of the signed-in account; 1 is "not signed in".
        assertNotEquals("1", StandIns.preferences().getString("LOGGED_ACCOUNT", "1"));
        // Home greets the driver once it has started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // Runs main-looper work posted up to one second ahead, so the greeting can appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandIns.waitUntil("the welcome", () -> StandIns.visibleTexts(home).contains("Welcome, Alex"));
    }
}
