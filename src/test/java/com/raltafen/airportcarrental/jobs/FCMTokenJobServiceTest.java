/*
 * Drives the FCM token job service through sign-in, sign-out and new-token events. nextJob takes
 * the next service the application started and checks that it is FCMTokenJobService. run executes
 * that job the way the system would. The first test confirms the link and unlink steps from the
 * handler's log lines. The second confirms, from the FCM_TOKEN preference and the started-service
 * queue, that an update is skipped when no token is stored and is started again after it fails.
 */
package com.raltafen.airportcarrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J44 FCM token jobs: linked after sign-in, unlinked after sign-out; the update job's branches. */
@RunWith(RobolectricTestRunner.class)
public class FCMTokenJobServiceTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** The next job service the job dispatcher started. */
    private static Intent nextJob() {
        // The wait only peeks, so the intent stays queued until the next line removes it; a later
        // call then sees the following job.
        StandIns.waitUntil("a job", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FCMTokenJobService.class.getName(), job.getComponent().getClassName());
        return job;
    }

    /** Runs the job's service as the system runs a started service; waits until the job is done. */
    private static void run(Intent job) {
        // Passes no flags and start id 1, as for a first start; the wait ends only once the
        // service has called stopSelf.
        Service service = Robolectric.buildService(FCMTokenJobService.class, job).create().startCommand(0, 1).get();
        StandIns.waitUntil("the job to finish", () -> shadowOf(service).isStoppedBySelf());
    }

    private static boolean logged(String message) {
        // Searches every log line recorded so far, so a message from an earlier step of the same
        // test also matches.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }

    @Test
    public void signInLinksTheTokenAndSignOutUnlinksIt() {
        LaunchActivity launch = StandIns.signIn();
        run(nextJob());
        StandIns.waitUntil("the link", () -> logged("FCMTokenJobHandler.set finished with success"));

        // Home is built from the intent the signed-in launch activity started, so the logout below
        // acts on that session.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.action_logout, 0);
        // The server unlinks only a token it has linked.
        run(nextJob());
        StandIns.waitUntil("the unlink", () -> logged("FCMTokenJobHandler.remove finished with success"));
    }

    @Test
    public void updateIsSkippedWithoutAStoredTokenAndRetriedAfterANetworkError() {
        // No server answers at this address.
        StandIns.preferences().edit().putString("API_ENDPOINT", "http://127.0.0.1:1/").commit();
        ARFirebaseMessagingService messaging = Robolectric.buildService(ARFirebaseMessagingService.class).create().get();

        // With FCM_TOKEN unset, the job this queues runs but sends nothing.
        messaging.onNewToken("token-2");
        run(nextJob());
        // Nothing was sent (no retry) and nothing stored.
        assertEquals("", StandIns.preferences().getString("FCM_TOKEN", ""));
        // An hour of looper time would release any rescheduled job, so an empty queue afterwards
        // shows that nothing was rescheduled.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

        StandIns.preferences().edit().putString("FCM_TOKEN", "token-1").commit();
        messaging.onNewToken("token-2");
        Intent update = nextJob();
        run(update);
        // The failed update leaves token-1 in place rather than storing token-2.
        assertEquals("token-1", StandIns.preferences().getString("FCM_TOKEN", ""));
        // After 30 s the job is started again; filterEquals ignores extras but matches the
        // component and action, so the retry is the same job.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Intent retry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(retry != null && retry.filterEquals(update));
    }
}
