/*
 * Builds the messaging service under Robolectric and follows each callback to the service intent
 * it starts, read back from the application's started-service queue. A new token starts
 * FCMTokenJobService, which is run until it stops itself to check the stored token changes. Each
 * of the three booking events starts BookingJobService, and the other event tried starts nothing.
 */
package com.raltafen.airportcarrental.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.raltafen.airportcarrental.jobs.BookingJobService;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** J43 FCM messages: a new token and booking messages become jobs. */
@RunWith(RobolectricTestRunner.class)
public class ARFirebaseMessagingServiceTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static Intent nextStartedService() {
        // Takes one started-service intent off the queue, or null when none remain, so each check
        // consumes what it inspects.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private static RemoteMessage message(String event) {
        Bundle data = new Bundle();
        // arp_event selects the handling; the ref is a fixed value because only the started job is
        // checked here.
        data.putString("arp_event", event);
        data.putString("arp_ref", "AR700001");
        return new RemoteMessage(data);
    }

    @Test
    public void aNewTokenReplacesTheStoredOneAndBookingMessagesStartBookingJobs() {
        // A different token is stored first, so the job's write of token-2 is visible as a change.
        StandIns.preferences().edit().putString("FCM_TOKEN", "token-1").commit();
        ARFirebaseMessagingService messaging = Robolectric.buildService(ARFirebaseMessagingService.class).create().get();

        messaging.onNewToken("token-2");
        Intent job = nextStartedService();
        assertEquals(FCMTokenJobService.class.getName(), job.getComponent().getClassName());
        // The queued intent goes to a real FCMTokenJobService; startCommand(0, 1) passes flags 0
        // and start id 1.
        ServiceController<FCMTokenJobService> service = Robolectric.buildService(FCMTokenJobService.class, job).create().startCommand(0, 1);
        // The job finishes asynchronously and signals it by stopping itself, so the test polls for
        // that before reading preferences.
        StandIns.waitUntil("the update", () -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals("token-2", StandIns.preferences().getString("FCM_TOKEN", ""));

        for (String event : new String[]{"booking_added", "booking_changed", "booking_cancelled"}) {
            messaging.onMessageReceived(message(event));
            // The event name is the assertion message, so a failure says which event started the
            // wrong service.
            assertEquals(event, BookingJobService.class.getName(), nextStartedService().getComponent().getClassName());
        }
        messaging.onMessageReceived(message("promotion"));
        // Null means no service was started for an event outside the three booking events.
        assertNull(nextStartedService());
    }
}
