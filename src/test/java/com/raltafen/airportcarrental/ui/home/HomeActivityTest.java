/*
 * Drives the home screen's update prompt under Robolectric. Each test seeds the remote version and
 * force flag with remoteConfig, enters home through the launch screen's skip button with home(),
 * then waits for or inspects the dialog that ShadowDialog reports last. The prompt time is kept in
 * the NEW_VERSION_PROMPT preference in seconds, so tests can back-date it to exercise the weekly
 * snooze. remoteConfig has to run before home(), because it waits for a fetch and only then
 * writes. shippedDefaults reloads the shipped values after every test so a seeded version does not
 * reach the next one.
 */
package com.raltafen.airportcarrental.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

import io.reactivex.observers.TestObserver;

/** J42 the app update prompt on home, from the Remote Config values. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static final String STORE = "market://details?id=com.raltafen.AirportCarRental";

    /**
     * Remote values as the Remote Config stand-in holds them (its defaults map), set once the app's
     * first fetch has loaded the shipped defaults.
     */
    @SuppressWarnings("unchecked")
    private static void remoteConfig(String version, boolean force) throws ReflectiveOperationException {
        // Only the emission of a value is awaited, not its result, so a fetch that yields false
        // still lets the writes below go ahead.
        TestObserver<Boolean> fetch = new FRCProvider(FirebaseRemoteConfig.getInstance()).fetchConfig().test();
        StandIns.waitUntil("the remote config", () -> fetch.valueCount() > 0);
        // The defaults map is private, so it is read by reflection; if the field were renamed,
        // getDeclaredField would throw NoSuchFieldException, which this method declares.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        field.setAccessible(true);
        Map<String, String> values = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        // Both keys are written while holding the map's own lock, so any reader that locks the
        // same map sees the version and the flag together.
        synchronized (values) {
            values.put("force_update_current_version", version);
            // The flag goes in as its string form, "true" or "false", because the map holds every
            // value as a String.
            values.put("force_update", String.valueOf(force));
        }
    }

    @After
    public void shippedDefaults() {
        // Reloads the defaults from the shipped XML resource after each test, replacing what
        // remoteConfig wrote; the returned task is not awaited.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    private static HomeActivity home() {
        // Enters home the way a guest does, through the launch screen's skip button, and builds
        // HomeActivity from the intent that click started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
    }

    /**
     * Passes time on purpose, calling waitUntil with an already-true condition on each 50 ms pass,
     * so a test can show that something did not happen within the period.
     */
    private static void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            StandIns.waitUntil("idle", () -> true);
            Thread.sleep(50);
        }
    }

    private static long promptedAt() {
        // Returns 0 if no prompt was ever stored; the tests compare the value with
        // currentTimeMillis()/1000, so it is held in seconds.
        return StandIns.preferences().getLong("NEW_VERSION_PROMPT", 0);
    }

    @Test
    public void newerVersionIsOfferedAndUpdateOpensTheStore() throws ReflectiveOperationException {
        // The about page reports version 3.2.0, so 3.2.1 is newer and must be offered without
        // force.
        remoteConfig("3.2.1", false);
        HomeActivity home = home();

        StandIns.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StandIns.visibleTexts(dialog.getWindow().getDecorView()).contains("A new version of the app is available"));
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        // The stored prompt time must lie within 60 seconds of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - promptedAt()) < 60);

        // Accepting opens the store page; without the force flag, home stays open afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aTwoDigitVersionPartIsComparedAsANumber() throws ReflectiveOperationException {
        // Against 3.2.0, a text comparison would put "10" before "2" and show no prompt; compared
        // as numbers, 10 > 2, so the prompt must appear.
        remoteConfig("3.10.0", false);
        home();
        StandIns.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void promptFollowsTheVersionTheWeeklySnoozeAndTheForceFlag() throws Exception {
        // Not newer than this version: no prompt.
        remoteConfig("3.1.9", false);
        HomeActivity home = home();
        // 3.1.9 is older than 3.2.0; 2.5 seconds gives the check time to run before the test
        // asserts that no dialog appeared.
        pause(2500);
        assertNull(ShadowDialog.getLatestDialog());

        // Offered once a week at most.
        long now = System.currentTimeMillis() / 1000;
        // Six days (6 × 86400 s) since the last prompt is still inside the week, so an unforced
        // call shows nothing; eight days is past the week and shows the prompt.
        StandIns.preferences().edit().putLong("NEW_VERSION_PROMPT", now - 6 * 86400).commit();
        home.promptNewVersion(false, STORE);
        assertNull(ShadowDialog.getLatestDialog());
        StandIns.preferences().edit().putLong("NEW_VERSION_PROMPT", now - 8 * 86400).commit();
        home.promptNewVersion(false, STORE);
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered.isShowing());
        // Showing the prompt stores a new time that is no earlier than now.
        assertTrue(promptedAt() >= now);
        offered.dismiss();

        // A forced update ignores the snooze, can only be accepted, and leaves the app.
        home.promptNewVersion(true, STORE);
        // The forced prompt appears even though the stored prompt time was just set to now.
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StandIns.visibleTexts(forced.getWindow().getDecorView())
                .contains("This version of the app is no longer supported, please update"));
        // The decline button is GONE, so the forced dialog offers only the update button.
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        // Unlike the unforced case above, a forced update finishes home after opening the store.
        assertTrue(home.isFinishing());
    }
}
