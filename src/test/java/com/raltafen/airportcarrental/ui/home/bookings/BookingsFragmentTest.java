/*
 * Checks "My bookings" end to end. A signed-in user opens the list from the drawer, and the
 * booking card is compared with the web page behind its details button, which is fetched over
 * OkHttp with the headers the web view sent. The Room file "arproom" is opened directly with
 * SQLiteDatabase to plant and inspect rows. pullToRefresh calls the swipe layout's listener so
 * each sync can be watched in the table and on the card. A guest who opens the list is sent to
 * sign-in instead.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.BookingListItem;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J32 my bookings: the list synced from the API into Room, its card, the booking's web page. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Opens "My bookings" from the drawer of the home screen that the intent starts. */
    private static HomeActivity openBookings(Intent home) {
        // Selects the drawer item right after setup; callers wait for the list content themselves.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        NavigationView drawer = activity.findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.navigation_bookings, 0);
        return activity;
    }

    private static HomeActivity signedInBookings() {
        HomeActivity activity = openBookings(shadowOf(StandIns.signIn()).getNextStartedActivity());
        // A visible details button means at least one booking card has been bound.
        StandIns.waitUntil("a booking card", () -> StandIns.shows(activity, R.id.btn_details));
        return activity;
    }

    private static SQLiteDatabase room() {
        Context app = RuntimeEnvironment.getApplication();
        // Opens a new connection to the app's Room file on each call; callers close it through
        // try-with-resources.
        return SQLiteDatabase.openDatabase(app.getDatabasePath("arproom").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static String column(String sql) {
        try (SQLiteDatabase db = room(); Cursor c = db.rawQuery(sql, null)) {
            // Returns the first column of the first row, or null when the query yields no rows.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static String status(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_status)).getText().toString();
    }

    /** Pull-to-refresh, as the gesture reaches the fragment. */
    private static void pullToRefresh(HomeActivity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipeRefreshLayout);
        // The gesture itself is skipped: the private listener is read by reflection and called
        // directly, just as a completed swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void signedInListShowsTheBookingCardAndItsWebPage() throws Exception {
        HomeActivity activity = signedInBookings();

        activity.findViewById(R.id.btn_details).performClick();
        // The web page is started through the application context, so its intent is taken from the
        // application's shadow, not the activity's.
        Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
        BookingsWebViewActivity page = Robolectric.buildActivity(BookingsWebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.wv_bookings);
        String url = shadowOf(view).getLastLoadedUrl();
        String ref = web.getStringExtra("reference");
        // The expected URL is the bookings site endpoint, then "mybooking/", then the reference
        // that was passed as an extra.
        assertEquals(standIns.urls.get("BOOKINGS_SITE_ENDPOINT") + "mybooking/" + ref, url);
        // The site answers the page for the headers the web view sends (the account's token).
        Request.Builder request = new Request.Builder().url(url);
        // Copying the web view's extra headers onto the request makes the test fetch the same page
        // the web view would show.
        shadowOf(view).getLastAdditionalHttpHeaders().forEach(request::header);
        String html;
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            html = response.body().string();
        }
        // The card shows what the booking's page shows: status, car, places, price, references.
        String texts = String.join("|", StandIns.visibleTexts(activity));
        assertEquals(activity.getString(R.string.booking_status_confirmed), status(activity));
        assertTrue(html, html.contains("Status: <b>approved</b>"));
        assertTrue(texts, texts.contains("#" + ref));
        // Each replaceAll keeps only its captured group, and (?s) lets .* cross newlines; if a
        // pattern misses, the whole HTML comes back and the matching check below fails with both
        // texts in its message.
        String price = html.replaceAll("(?s).*Total: <b>([^<]+)</b>.*", "$1");
        String car = html.replaceAll("(?s).*<p><b>([^<]+)</b> or similar.*", "$1");
        String pickup = html.replaceAll("(?s).*Pick-up: ([^,]+),.*", "$1");
        // The price is framed by the "|" joins, so it must equal one whole visible text, not just
        // part of one.
        assertTrue(texts + " " + price, texts.contains("|" + price + "|"));
        assertTrue(texts + " " + car, texts.contains(car + " or similar"));
        assertTrue(texts + " " + pickup, texts.contains(pickup));
    }

    @Test
    public void withoutBookingsTheListOpensSignIn() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();

        HomeActivity activity = openBookings(shadowOf(launch).getNextStartedActivity());

        // peekNextStartedActivity leaves the intent in place, so polling can repeat until
        // SigninActivity is the next start.
        StandIns.waitUntil("sign-in", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SigninActivity.class.getName());
        });
    }

    @Test
    public void syncInsertsNewRowsRewritesChangedOnesAndDeletesMissingOnes() throws Exception {
        HomeActivity activity = signedInBookings();
        String ref = column("SELECT booking_ref FROM booking");
        // The token saved at sign-in authorizes the direct cancel call further down.
        String token = activity.getSharedPreferences("access_token", Context.MODE_PRIVATE).getString("access_token", "");
        // Copies the existing row under reference AR000001 with md5 'old', then edits the real
        // row's status text without touching its md5.
        try (SQLiteDatabase db = room()) {
            // A local row the server no longer lists, and a local copy edited without a new md5.
            db.execSQL("INSERT INTO booking (account_id, booking_ref, access_token, booking_short, pickup_date, ts_added, md5)"
                    + " SELECT account_id, 'AR000001', access_token, booking_short, pickup_date, ts_added, 'old' FROM booking");
            db.execSQL("UPDATE booking SET booking_short = replace(booking_short, '\"approved\"', '\"edited\"') WHERE booking_ref = ?",
                    new Object[]{ref});
        }
        pullToRefresh(activity);
        // The sync leaves a single row, so the row the server did not list has been deleted.
        StandIns.waitUntil("the missing row deleted", () -> column("SELECT count(*) FROM booking").equals("1"));
        // Same md5 as the server's entry: the row was not rewritten.
        assertTrue(column("SELECT booking_short FROM booking").contains("\"edited\""));

        // The server cancels the booking: a new md5, so the row is rewritten and the card follows.
        String body = "{\"booking_ref\":\"" + ref + "\",\"reason_type\":\"other\",\"cancellation_fee_accepted\":true}";
        // Cancels through the API directly, outside the app, so only the next sync can bring the
        // change into the table and the card.
        new OkHttpClient().newCall(new Request.Builder().url(standIns.urls.get("API_ENDPOINT") + "v1/bookings/cancel?token=" + token)
                .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().close();
        pullToRefresh(activity);
        StandIns.waitUntil("the row rewritten", () -> column("SELECT booking_short FROM booking").contains("\"cancelled\""));
        StandIns.waitUntil("the card", () -> status(activity).equals(activity.getString(R.string.booking_status_canceled)));

        // Any status other than approved and cancelled shows as processing.
        RecyclerView list = activity.findViewById(R.id.contentView);
        // Edits the adapter's item in memory rather than the table, to reach a status that the
        // sync here does not produce.
        List<BookingListItem> items = ((BookingsAdapter) list.getAdapter()).getItems();
        items.get(0).getBooking().bookingShort.setStatus("pending");
        list.getAdapter().notifyDataSetChanged();
        // "pending" is neither approved nor cancelled, so the card shows the processing text.
        StandIns.waitUntil("the card", () -> status(activity).equals(activity.getString(R.string.booking_status_processing)));
    }
}
