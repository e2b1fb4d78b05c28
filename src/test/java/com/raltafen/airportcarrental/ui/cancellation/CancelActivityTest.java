package com.raltafen.airportcarrental.ui.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.services.CancelBookingService;
import com.raltafen.airportcarrental.testsupport.JobWork;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J34 cancel a booking: fees and reasons, confirmation, CancelBookingService, the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class CancelActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Set by details(), then reused to start DetailsActivity again for the cancelled booking.
     */
    private HomeActivity home;

    /** Signs in, lets "My bookings" store the booking and opens its details, as a tap on it would. */
    private DetailsActivity details() {
        // The intent signIn() started for HomeActivity gets START_FRAGMENT so home opens on the
        // bookings tab.
        Intent intent = shadowOf(StandIns.signIn()).getNextStartedActivity().putExtra("START_FRAGMENT", R.id.navigation_bookings);
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // A shown details button means the bookings list has loaded and bound a card.
        StandIns.waitUntil("a booking card", () -> StandIns.shows(home, R.id.btn_details));
        RecyclerView list = home.findViewById(R.id.contentView);
        DetailsActivity.startForBookingId(home, ((BookingsAdapter) list.getAdapter()).getItems().get(0).getBooking().id);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIns.waitUntil("the booking", () -> StandIns.shows(activity, R.id.btn_cancel));
        return activity;
    }

    private static String status(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_status)).getText().toString();
    }

    private static CancelActivity openCancel(Intent intent) {
        return Robolectric.buildActivity(CancelActivity.class, intent).setup().get();
    }

    /** Taps cancel and confirms; returns the work handed to the job scheduler. */
    private static Intent confirm(CancelActivity activity) {
        activity.findViewById(R.id.btn_cancel).performClick();
        // The dialog is found by its fragment tag once the main looper has shown it.
        StandIns.waitUntil("the confirmation", () -> activity.getSupportFragmentManager().findFragmentByTag("ActionConfirmDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ActionConfirmDialog");
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        // Exactly one work intent must be queued by the confirmation.
        assertEquals(1, JobWork.intents().size());
        return JobWork.intents().get(0);
    }

    @Test
    public void cancellingSendsTheReasonAndReturnsOk() throws Exception {
        DetailsActivity details = details();
        details.findViewById(R.id.btn_cancel).performClick();
        Intent request = shadowOf(details).getNextStartedActivity();
        CancelActivity activity = openCancel(request);
        RadioGroup reasons = activity.findViewById(R.id.cancellation_reason);
        // The reasons are filled in after the screen loads, so the group is empty at first.
        StandIns.waitUntil("the reasons", () -> reasons.isShown() && reasons.getChildCount() > 0);
        assertTrue(String.join(" ", StandIns.visibleTexts(activity)), StandIns.visibleTexts(activity).contains("My plans have changed"));

        Intent work = confirm(activity);
        // No reason is picked here, so the one sent is the group's checked choice as loaded; the
        // second test clears it and gets "unknown".
        assertEquals("plans_changed", work.getStringExtra(CancelBookingService.REASON));
        JobWork.run();

        StandIns.waitUntil("the result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned BOOKING_ID is used later to reopen details, and the reference number for
        // the toast comes from the CancellationBean passed in the request intent.
        long id = shadowOf(activity).getResultIntent().getLongExtra("BOOKING_ID", 0);
        CancellationBean booking = request.getParcelableExtra(CancelActivity.CANCELACTIVITY_PARAMS);
        assertEquals(activity.getString(R.string.booking_has_been_cancelled, booking.getRefNum()), ShadowToast.getTextOfLatestToast());
        // Room holds the cancelled booking: details opened afresh read it from there.
        DetailsActivity.startForBookingId(home, id);
        DetailsActivity again = Robolectric.buildActivity(DetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIns.waitUntil("the cancelled status", () -> status(again).equals(again.getString(R.string.booking_status_canceled)));
    }

    /** Changes the booking's status as Room holds it. */
    private static void storeStatus(String from, String to) {
        // "arproom" is the app's Room database file, opened here directly to edit the stored row.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("arproom").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            // The quoted "status":"value" pair is replaced inside the booking_short JSON text, so
            // the match needs that exact spacing and quoting.
            db.execSQL("UPDATE booking SET booking_short = replace(booking_short, ?, ?)",
                    new Object[]{"\"status\":\"" + from + "\"", "\"status\":\"" + to + "\""});
        }
    }

    @Test
    public void reasonDefaultsToUnknownAndOnlyApprovedBookingsCanBeCancelled() {
        DetailsActivity details = details();
        details.findViewById(R.id.btn_cancel).performClick();
        Intent request = shadowOf(details).getNextStartedActivity();
        CancelActivity activity = openCancel(request);
        RadioGroup reasons = activity.findViewById(R.id.cancellation_reason);
        StandIns.waitUntil("the reasons", () -> reasons.isShown() && reasons.getChildCount() > 0);

        // Clearing the group leaves no reason checked before confirming.
        reasons.clearCheck();
        assertEquals("unknown", confirm(activity).getStringExtra(CancelBookingService.REASON));

        // Already cancelled: the screen returns OK at once; not approved: it just closes.
        storeStatus("approved", "cancelled");
        // The same request intent is reopened after the status change, so only the stored status
        // differs: cancelled returns RESULT_OK at once.
        CancelActivity cancelled = openCancel(request);
        StandIns.waitUntil("the result", cancelled::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cancelled).getResultCode());
        // A processing booking closes with RESULT_CANCELED instead.
        storeStatus("cancelled", "processing");
        CancelActivity processing = openCancel(request);
        StandIns.waitUntil("the result", processing::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(processing).getResultCode());
    }
}
