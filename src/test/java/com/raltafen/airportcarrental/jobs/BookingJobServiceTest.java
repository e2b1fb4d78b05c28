package com.raltafen.airportcarrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J45 new-booking notification: the booking-add job stores the booking and notifies. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobServiceTest {
    @Rule
    public StandIns standIns = new StandIns();

    private JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url(standIns.urls.get("API_ENDPOINT") + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void aNewBookingMessageStoresTheBookingAndNotifies() throws IOException {
        StandIns.signIn();
        // The booking the server holds for the account, as a push message would name it.
        String token = get("v1/login/password?email=" + StandIns.EMAIL + "&password=" + StandIns.PASSWORD).get("access_token").getAsString();
        String ref = get("v1/bookings/list?token=" + token).getAsJsonArray("bookings").get(0).getAsJsonObject().get("ref").getAsString();
        // Clearing matters because the getNextStartedService call below must return the booking
        // job's intent, not an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices(); // the sign-in's token job
        Bundle data = new Bundle();
        data.putString("arp_event", "booking_added");
        data.putString("arp_ref", ref);
        Robolectric.buildService(ARFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        // startCommand(0, 1) delivers the queued intent with flags 0 and start id 1, as on a first
        // start.
        Robolectric.buildService(BookingJobService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The job finishes asynchronously, so the test polls until exactly one notification
        // exists; a second one would keep size() == 1 from ever holding.
        StandIns.waitUntil("the notification", () -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("airport_rentals", notification.getChannelId());
        // The title is "New booking " followed by the same ref that was sent in the message.
        assertEquals("New booking " + ref, notification.extras.getString(Notification.EXTRA_TITLE));
        // The database is opened read-only straight from its file; the count requires booking_full
        // to be non-null, so a row holding only the reference would not pass.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("arproom").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "booking", "booking_ref = ? AND booking_full IS NOT NULL", new String[]{ref}));
        }
    }
}
