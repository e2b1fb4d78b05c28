/*
 * Robolectric tests that drive ChangeActivity from a booking's DetailsActivity through the dates,
 * extras and driver flows, and check what each one ends with. details() signs in once per test
 * instance, waits for the home screen's bookings list, remembers the first booking's row id, and
 * then opens a new DetailsActivity for that id on every call. The home and bookingId fields are
 * the state that these calls share. Each test clicks an action on the details screen, builds
 * ChangeActivity from the intent that details started, and steps through its screens by clicking
 * views and waiting for what they show. assertChanged then waits for a RESULT_OK finish, and
 * several tests call details() again to read the stored booking back.
 */
package com.raltafen.airportcarrental.ui.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J35 change dates, J36 change extras, J37 change driver details, from the booking's details. */
@RunWith(RobolectricTestRunner.class)
public class ChangeActivityTest {
    /**
     * JUnit applies this rule around every test method; the helpers below lean on StandIns' static
     * methods for sign-in, waiting and reading the views on screen.
     */
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Null until the first details() call; JUnit builds a new test instance per test, so sign-in
     * and the home screen are set up at most once in each test.
     */
    private HomeActivity home;
    /**
     * Room row id of the first booking card, read from the adapter's first item, so every later
     * details() call in the test reopens that same booking.
     */
    private long bookingId;

    /** Signs in, lets "My bookings" store the booking and opens its details, as a tap on it would. */
    private DetailsActivity details() {
        // Later calls skip sign-in and reuse the home screen that is already open.
        if (home == null) {
            // The intent that sign-in starts is reused with START_FRAGMENT set to the bookings
            // tab, so home opens on "My bookings".
            Intent intent = shadowOf(StandIns.signIn()).getNextStartedActivity().putExtra("START_FRAGMENT", R.id.navigation_bookings);
            home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
            // Once a card's btn_details is shown, the adapter holds at least one item, so get(0)
            // below has something to read.
            StandIns.waitUntil("a booking card", () -> StandIns.shows(home, R.id.btn_details));
            RecyclerView list = home.findViewById(R.id.contentView);
            bookingId = ((BookingsAdapter) list.getAdapter()).getItems().get(0).getBooking().id;
        }
        // The details intent is taken from home's started activities rather than built here, so
        // whatever startForBookingId puts into it is what the screen receives.
        DetailsActivity.startForBookingId(home, bookingId);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // btn_cancel showing is the sign that the booking has loaded.
        StandIns.waitUntil("the booking", () -> StandIns.shows(activity, R.id.btn_cancel));
        return activity;
    }

    /**
     * Joins the visible texts with "|" so one contains() check can match across views; the tests
     * also use it as an assertion message that shows the screen's state.
     */
    private static String texts(Activity activity) {
        return String.join("|", StandIns.visibleTexts(activity));
    }

    /**
     * Sets the text directly, with no key events, so any view that reacts to it sees the whole
     * string at once.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the change screen to finish with RESULT_OK for the booking. */
    private void assertChanged(ChangeActivity change) {
        // The result code is read only after finishing starts; an earlier read would not see the
        // code that the activity sets.
        StandIns.waitUntil("the change to finish", change::isFinishing);
        assertEquals(texts(change), Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    /** The extras step: Next, then the review step (flight number for an airport pick-up) and Continue. */
    private void finishExtras(ChangeActivity change) {
        change.findViewById(R.id.btn_next).performClick();
        StandIns.waitUntil("the review", () -> StandIns.shows(change, R.id.btn_continue));
        // The flight field is on the review step, so it is filled only after btn_continue shows.
        type(change, R.id.flight, "QF 512");
        change.findViewById(R.id.btn_continue).performClick();
    }

    /**
     * setup() takes the activity through create, start and resume with the intent that the details
     * screen started, so the extras it reads are the ones that screen sent.
     */
    private static ChangeActivity open(Intent request) {
        return Robolectric.buildActivity(ChangeActivity.class, request).setup().get();
    }

    /**
     * Shifts both dates one day later and keeps the booked car, then expects the reopened details
     * to show the new pick-up day.
     */
    @Test
    public void changeDatesPicksTheSameCarForNewDates() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_dates).performClick();
        ChangeActivity change = open(shadowOf(details).getNextStartedActivity());
        StandIns.waitUntil("the dates", () -> StandIns.shows(change, R.id.btn_next));

        // Tapping the pick-up date starts the picker with the current dates under
        // SELECTED_DATES_KEY; the test then answers in the picker's place.
        change.findViewById(R.id.txt_pickup_date).performClick();
        Intent picker = shadowOf(change).getNextStartedActivity();
        SelectedDates dates = picker.getParcelableExtra("SELECTED_DATES_KEY");
        // Both ends move by one day, so the rental length is kept: a pick-up on day 10 and a
        // drop-off on day 14 become day 11 and day 15.
        SelectedDates later = new SelectedDates(dates.getPickupDate().plusDays(1), dates.getDropoffDate().plusDays(1));
        // START_DATES is also the key that DatePickerActivity returns its result under.
        shadowOf(change).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("START_DATES", later));
        ShadowLooper.idleMainLooper(); // lets ButterKnife take the next click
        change.findViewById(R.id.btn_next).performClick();
        StandIns.waitUntil("the cars", () -> StandIns.shows(change, R.id.list_vehicles));
        ViewGroup cars = change.findViewById(R.id.list_vehicles);
        // Clicks every row whose txt_original_available marker is shown, which is how the car
        // already booked is chosen again.
        for (int i = 0; i < cars.getChildCount(); i++) {
            if (cars.getChildAt(i).findViewById(R.id.txt_original_available).isShown()) {
                cars.getChildAt(i).performClick();
            }
        }
        StandIns.waitUntil("the extras", () -> StandIns.shows(change, R.id.btn_next));
        finishExtras(change);

        assertChanged(change);
        // Room holds the changed booking: its details show the new pick-up day.
        String pickup = later.getPickupDate().toString("EEE d MMM yyyy");
        // details() reuses home and bookingId, so this opens the same booking afresh after the
        // change.
        DetailsActivity again = details();
        // The newline before the date and the comma after it tie the match to the date right under
        // the Pick-up label.
        assertTrue(texts(again) + " " + pickup, texts(again).contains("Pick-up\n" + pickup + ","));
    }

    /**
     * Chooses one car, goes back from extras, picks a car with a different model, and expects the
     * booking to hold the second one.
     */
    @Test
    public void anotherCarChosenAfterGoingBackIsTheOneBooked() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_dates).performClick();
        ChangeActivity change = open(shadowOf(details).getNextStartedActivity());
        StandIns.waitUntil("the dates", () -> StandIns.shows(change, R.id.btn_next));
        change.findViewById(R.id.btn_next).performClick();
        StandIns.waitUntil("the cars", () -> StandIns.shows(change, R.id.list_vehicles));
        ViewGroup cars = change.findViewById(R.id.list_vehicles);
        String first = ((TextView) cars.getChildAt(0).findViewById(R.id.vehicle_model)).getText().toString();
        // Scans from row 1 for the first row whose model text differs from row 0's; for models A,
        // A, B this stops with other = 2.
        int other = 1;
        while (((TextView) cars.getChildAt(other).findViewById(R.id.vehicle_model)).getText().toString().equals(first)) {
            other++;
        }
        String chosen = ((TextView) cars.getChildAt(other).findViewById(R.id.vehicle_model)).getText().toString();
        // Row 0 is the first choice, which the back step is meant to replace.
        cars.getChildAt(0).performClick();
        StandIns.waitUntil("the extras", () -> StandIns.shows(change, R.id.extras_list));

        // Going back from the extras step returns to the car list within the same activity.
        change.onBackPressed();
        StandIns.waitUntil("the cars again", () -> StandIns.shows(change, R.id.list_vehicles));
        // The list is looked up again after going back, but index other is reused, so the rows are
        // expected to return in the same order.
        ViewGroup again = change.findViewById(R.id.list_vehicles);
        again.getChildAt(other).performClick();
        StandIns.waitUntil("the extras", () -> StandIns.shows(change, R.id.extras_list));
        finishExtras(change);

        assertChanged(change);
        // Each details() call opens a new details screen; the first one only builds the failure
        // message.
        assertTrue(texts(details()) + " " + chosen, texts(details()).contains(chosen));
    }

    /**
     * Recreates the activity on the dates step and again on the extras step, and expects the flow
     * still to finish with RESULT_OK.
     */
    @Test
    public void changeDatesGoesOnForTheSameBookingAfterRecreation() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_dates).performClick();
        // The controller is kept so that recreate() can be called; the lambdas call change.get()
        // every time because recreation replaces the activity instance.
        ActivityController<ChangeActivity> change = Robolectric.buildActivity(ChangeActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        StandIns.waitUntil("the dates", () -> StandIns.shows(change.get(), R.id.btn_next));
        // After recreation the dates step must show btn_next again before the flow can go on.
        change.recreate();
        StandIns.waitUntil("the dates again", () -> StandIns.shows(change.get(), R.id.btn_next));
        change.get().findViewById(R.id.btn_next).performClick();
        StandIns.waitUntil("the cars", () -> StandIns.shows(change.get(), R.id.list_vehicles));
        ((ViewGroup) change.get().findViewById(R.id.list_vehicles)).getChildAt(0).performClick();
        StandIns.waitUntil("the extras", () -> StandIns.shows(change.get(), R.id.extras_list));
        // Recreating on the extras step must keep the car chosen before it, or the flow could not
        // reach the review.
        change.recreate();
        StandIns.waitUntil("the extras again", () -> StandIns.shows(change.get(), R.id.extras_list));
        finishExtras(change.get());
        assertChanged(change.get());
    }

    /**
     * Adds one child seat through the extras screen and expects the booking to list it.
     */
    @Test
    public void changeExtrasAddsAChildSeat() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_extras).performClick();
        ChangeActivity change = open(shadowOf(details).getNextStartedActivity());
        StandIns.waitUntil("the extras", () -> StandIns.shows(change, R.id.btn_next));

        ViewGroup extras = change.findViewById(R.id.extras_list);
        // Clicks icon_add once on each row whose name starts with "Child seat", so a single
        // matching row yields a count of 1.
        for (int i = 0; i < extras.getChildCount(); i++) {
            View row = extras.getChildAt(i);
            if (((TextView) row.findViewById(R.id.name)).getText().toString().startsWith("Child seat")) {
                row.findViewById(R.id.icon_add).performClick();
            }
        }
        finishExtras(change);

        assertChanged(change);
        // "Child seat x 1" must appear in a newly opened details screen, so the count comes from
        // the stored booking.
        assertTrue(texts(details()).contains("Child seat x 1"));
    }

    /**
     * Changes the driver's first name and expects the details screen that started the change to
     * show it once it gets the result.
     */
    @Test
    public void changeDriverDetailsUpdatesTheBooking() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_details).performClick();
        Intent request = shadowOf(details).getNextStartedActivity();
        ChangeActivity change = open(request);
        // A non-empty first name means the form has been filled from the booking before it is
        // checked and edited.
        StandIns.waitUntil("the driver", () -> ((TextView) change.findViewById(R.id.first_name)).length() > 0);
        assertEquals("Alex", ((TextView) change.findViewById(R.id.first_name)).getText().toString());

        type(change, R.id.first_name, "Sam");
        // The driver flow has no review step: btn_next alone should finish the activity.
        change.findViewById(R.id.btn_next).performClick();

        assertChanged(change);
        // Back on the details, the result reloads the booking, now with the new driver.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        // The same details instance is checked, so the new name can come only from how it handles
        // the result passed in above; "Sam Driver" shows that the last name is kept.
        StandIns.waitUntil("the new driver", () -> texts(details).contains("Driver: Sam Driver"));
    }

    /**
     * Returns the TextInputLayout's error text, or null when it has none, so assertEquals can also
     * check that a field passed.
     */
    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Adds protection that is paid now, so the review shows a payment form; first every field is
     * sent invalid, then all are sent valid.
     */
    @Test
    public void reviewFormRequiresAddressFlightAndAValidCardWhenTheChangeCostsMore() {
        DetailsActivity details = details();
        details.findViewById(R.id.action_extras).performClick();
        ChangeActivity change = open(shadowOf(details).getNextStartedActivity());
        StandIns.waitUntil("the extras", () -> StandIns.shows(change, R.id.btn_next));
        // Switching this on is what makes paymentForm appear on the review step, as the assertion
        // below checks.
        change.findViewById(R.id.switch1).performClick(); // adds the protection, paid now
        change.findViewById(R.id.btn_next).performClick();
        StandIns.waitUntil("the review", () -> StandIns.shows(change, R.id.btn_continue));
        assertTrue(StandIns.shows(change, R.id.paymentForm));

        // Parallel to values below: index i of each array is the same field, so both must keep the
        // same order.
        int[] fields = {R.id.street, R.id.city, R.id.state, R.id.postcode, R.id.flight};
        for (int field : fields) {
            // A single space is expected to count as empty, since every one of these fields must
            // then report its "required" error.
            type(change, field, " ");
        }
        // In this first round every card field is expected to fail, and card_name is left
        // untouched, which gives the card-holder error.
        type(change, R.id.card_number, "378282246310005"); // a valid American Express number
        type(change, R.id.card_expiry, "12/30");
        type(change, R.id.card_digits, "12");
        change.findViewById(R.id.btn_continue).performClick();
        // Each input's error is read from its own layout id, which ends in _error.
        assertEquals(change.getString(R.string.error_street_required), error(change, R.id.street_error));
        assertEquals(change.getString(R.string.error_city_required), error(change, R.id.city_error));
        assertEquals(change.getString(R.string.error_state_required), error(change, R.id.state_error));
        assertEquals(change.getString(R.string.error_postcode_required), error(change, R.id.postcode_error));
        assertEquals(change.getString(R.string.error_flight), error(change, R.id.flight_error));
        assertEquals(change.getString(R.string.error_card_number_invalid), error(change, R.id.card_number_error));
        assertEquals(change.getString(R.string.error_card_expire), error(change, R.id.card_expiry_error));
        assertEquals(change.getString(R.string.error_cvc_required), error(change, R.id.card_digits_error));
        assertEquals(change.getString(R.string.error_card_holder), error(change, R.id.card_name_error));

        // Valid values for street, city, state, postcode and flight, in the order of fields.
        String[] values = {"1 Queen Street", "Brisbane", "QLD", "4000", "QF 512"};
        for (int i = 0; i < fields.length; i++) {
            type(change, fields[i], values[i]);
        }
        // The second round fills every card field, card_name included, so Continue is expected to
        // finish the change.
        type(change, R.id.card_number, "4111111111111111");
        type(change, R.id.card_expiry, "1230");
        type(change, R.id.card_digits, "123");
        type(change, R.id.card_name, "Alex Driver");
        change.findViewById(R.id.btn_continue).performClick();
        // The server takes the card only if it decrypts to a valid one.
        assertChanged(change);
    }
}
