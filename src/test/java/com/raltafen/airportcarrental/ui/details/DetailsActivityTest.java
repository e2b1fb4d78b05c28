/*
 * Tests DetailsActivity for a booking stored in Room, reached from the first booking card on the
 * home screen or from a push tap through LaunchActivity. storedBookingId signs in, opens home on
 * the bookings tab and keeps it in home; open and opened need that field, so they can only run
 * after it. They click the first card and build DetailsActivity from the intent that card starts.
 * get calls the API at the endpoint that the rule provides, and editStored rewrites one JSON field
 * of the booking's row in the arproom database, so reopening shows other statuses and deadlines.
 */
package com.raltafen.airportcarrental.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsAdapter;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.quote.details.FullTermsDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J33 booking details, from a booking card or a push tap: loaded from Room or the API, its status, actions and menu. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Set by storedBookingId; open and opened read it to click a booking card.
     */
    private HomeActivity home;

    /** Signs in and lets "My bookings" store the account's booking in Room; returns its row id. */
    private long storedBookingId() {
        Intent intent = shadowOf(StandIns.signIn()).getNextStartedActivity().putExtra("START_FRAGMENT", R.id.navigation_bookings);
        // The chained assignment fills the field and also gives the lambda below an effectively
        // final local.
        HomeActivity activity = home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        StandIns.waitUntil("a booking card", () -> StandIns.shows(activity, R.id.btn_details));
        RecyclerView list = activity.findViewById(R.id.contentView);
        return ((BookingsAdapter) list.getAdapter()).getItems().get(0).getBooking().id;
    }

    /** Opens the details with a tap on the booking card, as a user does. */
    private DetailsActivity open(long bookingId) {
        return opened(bookingId).get();
    }

    /** As open, keeping the activity's controller. */
    private ActivityController<DetailsActivity> opened(long bookingId) {
        // Always clicks the first card; bookingId is used only to check the extra in the intent
        // that the click starts.
        RecyclerView list = home.findViewById(R.id.contentView);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(bookingId, intent.getLongExtra("BOOKING_ID", 0));
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        // A non-empty status text is the sign that the booking has loaded.
        StandIns.waitUntil("the booking", () -> ((TextView) controller.get().findViewById(R.id.txt_status)).length() > 0);
        return controller;
    }

    private String get(String path) throws IOException {
        // The path is appended to the rule's API_ENDPOINT URL, and try-with-resources closes the
        // response after its body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(standIns.urls.get("API_ENDPOINT") + path).build()).execute()) {
            return response.body().string();
        }
    }

    /** Changes one field of the booking as Room holds it. */
    private static void editStored(long bookingId, String field, Object value) {
        Context app = RuntimeEnvironment.getApplication();
        // Opens the app's arproom database file directly, next to the app's own connection.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("arproom").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT booking_short FROM booking WHERE id = ?", new String[]{String.valueOf(bookingId)})) {
            // The row is expected to exist; the booking is kept as a JSON text in booking_short.
            c.moveToFirst();
            JsonObject json = JsonParser.parseString(c.getString(0)).getAsJsonObject();
            // value.toString() stores every value as a JSON string, so a long such as 60 is
            // written as "60".
            json.addProperty(field, value.toString());
            ContentValues values = new ContentValues();
            values.put("booking_short", json.toString());
            db.update("booking", values, "id = ?", new String[]{String.valueOf(bookingId)});
        }
    }

    /**
     * A confirmed booking shows its status, the cancel button and the change actions, and its menu
     * opens the pick-up instructions and the change of dates.
     */
    @Test
    public void detailsShowTheConfirmedBookingWithItsActions() {
        DetailsActivity activity = open(storedBookingId());

        assertEquals(activity.getString(R.string.booking_status_confirmed),
                ((TextView) activity.findViewById(R.id.txt_status)).getText().toString());
        assertTrue(StandIns.shows(activity, R.id.btn_cancel));
        assertTrue(StandIns.shows(activity, R.id.action_change_dates));
        // A menu item opens the supplier's pick-up instructions from the stored details.
        shadowOf(activity).clickMenuItem(R.id.menu_pickup);
        StandIns.waitUntil("the instructions", () -> StandIns.shows(activity, R.id.html));
        WebView html = activity.findViewById(R.id.html);
        // Checks the HTML handed to the WebView, not what it renders.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("desk in the arrivals hall"));
        // Another starts the change of dates for this booking.
        activity.onBackPressed();
        shadowOf(activity).clickMenuItem(R.id.menu_change_dates);
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeActivity.class.getName(), change.getComponent().getClassName());
        // The change screen receives the dates step through START_FRAGMENT as a string constant.
        assertEquals(ChangeActivity.START_DATES, change.getStringExtra("START_FRAGMENT"));
    }

    @Test
    public void aBookingAddedPushTapOpensItsDetails() throws Exception {
        // Signs in only so that an account is active; the started intent is discarded.
        shadowOf(StandIns.signIn()).getNextStartedActivity();
        // The regex keeps only the access_token string value from the login JSON.
        String token = get("v1/login/password?email=" + StandIns.EMAIL + "&password=" + StandIns.PASSWORD)
                .replaceAll("(?s).*\"access_token\":\"([^\"]+)\".*", "$1");
        // The greedy leading .* makes this capture the last quoted "AR" plus digits in the list
        // response.
        String ref = get("v1/bookings/list?token=" + token).replaceAll("(?s).*\"(AR\\d+)\".*", "$1");
        // A push tap reaches LaunchActivity with the event kind in arp_event and the booking
        // reference in arp_ref.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .putExtra("arp_event", "booking_added").putExtra("arp_ref", ref);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        StandIns.waitUntil("the details", () -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent details = shadowOf(launch).getNextStartedActivity();
        // For this push the details are given a DetailsBean under BOOKING_DETAILS rather than a
        // row id.
        assertEquals(ref, details.<DetailsBean>getParcelableExtra("BOOKING_DETAILS").getReference());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        StandIns.waitUntil("the booking", () -> ((TextView) activity.findViewById(R.id.txt_status)).length() > 0);
        assertTrue(StandIns.visibleTexts(activity).toString(), String.join("|", StandIns.visibleTexts(activity)).contains(ref));
        // The change screens get the row the pushed booking was stored under.
        shadowOf(activity).clickMenuItem(R.id.menu_change_dates);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("arproom").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT id FROM booking WHERE booking_ref = ?", new String[]{ref})) {
            // The pushed booking must now have a row in Room under its reference.
            assertTrue(c.moveToFirst());
            // Despite its name, BOOKING_REF_KEY carries the Room row id as a long.
            assertEquals(c.getLong(0), shadowOf(activity).getNextStartedActivity().getLongExtra("BOOKING_REF_KEY", 0));
        }

        // Another event routes as usual: home for the signed-in account.
        tap.putExtra("arp_event", "promotion");
        LaunchActivity other = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        StandIns.waitUntil("home", () -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailsTermsAndFullTermsComeBackAfterRecreation() {
        ActivityController<DetailsActivity> controller = opened(storedBookingId());
        // The looper is run after each click so the terms view and the full-terms dialog are
        // actually shown before recreation.
        shadowOf(controller.get()).clickMenuItem(R.id.menu_terms);
        ShadowLooper.idleMainLooper();
        controller.get().findViewById(R.id.display_full_terms).performClick();
        ShadowLooper.idleMainLooper();

        // recreate() returns the controller, and get() then gives the new activity instance.
        DetailsActivity again = controller.recreate().get();
        StandIns.waitUntil("the booking again", () -> ((TextView) again.findViewById(R.id.txt_status)).length() > 0);
        assertTrue(StandIns.visibleTexts(again).contains("Security bond"));
        // The full-terms dialog is looked up by its fragment tag on the new instance, so it must
        // have been restored with its content.
        FullTermsDialog dialog = (FullTermsDialog) again.getSupportFragmentManager().findFragmentByTag("FullTermsDialog");
        WebView full = dialog.getView().findViewById(R.id.html_content);
        assertTrue(shadowOf(full).getLastLoadDataWithBaseURL().data.contains("<h4>Security bond</h4>"));
    }

    /**
     * Each deadline or status is edited in Room and the details reopened, checking which actions
     * are shown and what the menu does.
     */
    @Test
    public void cancelAndChangesAreOfferedOnlyWhenApprovedAndBeforeTheirDeadlines() {
        long id = storedBookingId();
        // Opened once before any edit; the activity it returns is not kept.
        open(id);
        // Deadlines are compared in epoch seconds; this one lies 60 seconds in the past.
        long past = System.currentTimeMillis() / 1000 - 60;

        // With only the cancel deadline passed, cancel is hidden while the change actions stay.
        editStored(id, "cancel_till", past);
        DetailsActivity activity = open(id);
        assertFalse(StandIns.shows(activity, R.id.btn_cancel));
        assertTrue(StandIns.shows(activity, R.id.action_change_dates));
        shadowOf(activity).clickMenuItem(R.id.menu_cancel);
        // The menu entry is still there, but it only shows a toast.
        assertEquals(activity.getString(R.string.booking_can_not_be_cancelled_at_this_time_via_app), ShadowToast.getTextOfLatestToast());

        // Once the change deadline has passed too, the change actions are hidden and their menu
        // entries show a toast.
        editStored(id, "change_till", past);
        activity = open(id);
        assertFalse(StandIns.shows(activity, R.id.action_change_dates));
        assertFalse(StandIns.shows(activity, R.id.action_change_extras));
        shadowOf(activity).clickMenuItem(R.id.menu_change_extras);
        assertEquals(activity.getString(R.string.booking_can_not_be_changed_at_this_time_via_app), ShadowToast.getTextOfLatestToast());

        // Both deadlines move 30 days ahead (3600 × 24 × 30 = 2,592,000 seconds), so only the
        // processing status can hide the actions below.
        editStored(id, "cancel_till", past + 3600 * 24 * 30);
        editStored(id, "change_till", past + 3600 * 24 * 30);
        editStored(id, "status", "processing");
        activity = open(id);
        assertEquals(activity.getString(R.string.booking_status_processing),
                ((TextView) activity.findViewById(R.id.txt_status)).getText().toString());
        // A booking that is still processing offers neither cancel nor a change of driver details,
        // even before its deadlines.
        assertFalse(StandIns.shows(activity, R.id.btn_cancel));
        assertFalse(StandIns.shows(activity, R.id.action_change_details));
    }
}
