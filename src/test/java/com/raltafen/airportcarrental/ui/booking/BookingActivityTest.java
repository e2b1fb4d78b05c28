package com.raltafen.airportcarrental.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.services.MakeBookingService;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.testsupport.JobWork;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The native checkout as Quote → Book starts it: extras (J26), insurance offer (J27), driver
 * details (J28), payment and submit through MakeBookingService (J29), confirmation (J30), price
 * summary (J31); then the cart's 30-minute expiry and a refused submit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class BookingActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Set by checkout() and kept so tests can drive BookingActivity's lifecycle; booking is its
     * current activity and must be replaced after recreate().
     */
    private ActivityController<BookingActivity> controller;
    private BookingActivity booking;

    /**
     * Consumes the next intent `from` started, unlike peekNextStartedActivity, so a later call
     * sees the one after it. It asserts the target class and builds that activity from the same
     * intent, so the new screen gets the extras it was sent. It throws if nothing was started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap: ButterKnife takes the next click only once the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks only the list's direct children, so for a RecyclerView only rows laid out at the
     * moment count. The match is an exact visible text, and the result is null when no row shows
     * it.
     */
    private static View rowShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIns.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The view must be an EditText in the booking screen; setText replaces whatever was prefilled.
     */
    private void type(int id, String text) {
        ((EditText) booking.findViewById(id)).setText(text);
    }

    /**
     * The error currently shown on that TextInputLayout, or null when the field passed its check.
     */
    private CharSequence error(int layoutId) {
        return ((TextInputLayout) booking.findViewById(layoutId)).getError();
    }

    private List<String> texts() {
        return StandIns.visibleTexts(booking);
    }

    /** Signs in, searches Brisbane airport, opens a Koala Car Hire quote (paid by card) and taps Book. */
    private void checkout() {
        // signIn() returns the launch activity that started HomeActivity; next() builds home from
        // that intent.
        HomeActivity home = next(StandIns.signIn(), HomeActivity.class);
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The search screen is the primary navigation fragment inside the nav host, not a direct
        // fragment of the activity.
        SearchFragment search = (SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        String airport = "Brisbane International Airport (BNE), Australia";
        // Calls the presenter directly instead of filling the search form, with location id 1 as
        // both pick-up and drop-off.
        search.getPresenter().search(new Search.Builder().withPickupLocation(1, airport).withDropoffLocation(1, airport).build());
        // Peeks so the intent stays queued for next() to consume.
        StandIns.waitUntil("the results", () -> shadowOf(home).peekNextStartedActivity() != null);
        WSVehiclesActivity results = next(home, WSVehiclesActivity.class);
        RecyclerView list = results.findViewById(R.id.list_vehicles);
        // Each poll moves the list one 200 px step down, or back to the top once it cannot scroll
        // further, because rowShowing only sees rows currently bound.
        StandIns.waitUntil("a Toyota Camry", () -> {
            // Quotes stream in sorted by price, so the search wraps round to the top.
            if (list.canScrollVertically(1)) list.scrollBy(0, 200); else list.scrollToPosition(0);
            return rowShowing(list, "Toyota Camry or similar") != null;
        });
        tap(rowShowing(list, "Toyota Camry or similar"));
        QuoteActivity quote = next(results, QuoteActivity.class);
        StandIns.waitUntil("the quote details", () -> StandIns.shows(quote, R.id.btn_booking));
        tap(quote.findViewById(R.id.btn_booking));
        // BookingActivity is built from Quote's intent here rather than through next(), so the
        // controller can be kept for lifecycle tests.
        Intent intent = shadowOf(quote).getNextStartedActivity();
        controller = Robolectric.buildActivity(BookingActivity.class, intent).setup();
        booking = controller.get();
        // The extras note showing marks the first checkout step as loaded.
        StandIns.waitUntil("the extras", () -> StandIns.shows(booking, R.id.extras_note));
    }

    /**
     * policyButton is btn_with_policy or btn_without_policy; the answer on the insurance offer
     * decides what the cart carries.
     */
    private void toDetails(int policyButton) {
        tap(booking.findViewById(R.id.btn_next));
        StandIns.waitUntil("the insurance offer", () -> StandIns.shows(booking, policyButton));
        tap(booking.findViewById(policyButton));
        StandIns.waitUntil("the details form", () -> StandIns.shows(booking, R.id.first_name));
    }

    private void toPayment() {
        // The flight number is the only value typed, because the other details come prefilled from
        // the account.
        type(R.id.flight, "QF 512");
        tap(booking.findViewById(R.id.btn_next));
        StandIns.waitUntil("the card form", () -> StandIns.shows(booking, R.id.card_number));
    }

    /** Fills in the card and taps Book now; returns the work BookingActivity.makeBooking enqueued. */
    private Intent pay() {
        // The expiry is typed as four digits, month then year, with no separator.
        type(R.id.card_number, "4111111111111111");
        type(R.id.card_name, "Alex Driver");
        type(R.id.card_expiry, "1230");
        type(R.id.card_digits, "123");
        tap(booking.findViewById(R.id.btn_next));
        // Waits until any work is queued and returns the first intent; its REQUEST extra holds the
        // booking JSON.
        StandIns.waitUntil("the booking request", () -> !JobWork.intents().isEmpty());
        return JobWork.intents().get(0);
    }

    @Test
    public void extrasShowCountersAndNextUpdatesTheCart() {
        checkout();
        assertTrue(texts().contains("Koala Car Hire confirms this booking instantly."));

        // The extras list is collapsed until toggled; rowShowing needs its rows laid out to find
        // them.
        tap(booking.findViewById(R.id.extras_toggle));
        View gps = rowShowing(booking.findViewById(R.id.extras_list), "GPS navigation");
        assertTrue(StandIns.visibleTexts(gps).contains("AUD 12.00 per day"));
        // One tap on add raises the GPS counter to 1, which the cart sent on Next must include.
        tap(gps.findViewById(R.id.icon_add));
        assertEquals("1", ((TextView) gps.findViewById(R.id.counter)).getText().toString());
        tap(booking.findViewById(R.id.btn_next));

        // The updated cart has no policy, which was not offered yet: the insurance offer follows.
        StandIns.waitUntil("the insurance offer", () -> StandIns.shows(booking, R.id.btn_with_policy));
    }

    @Test
    public void insuranceOfferRecordsTheAnswerAndOpensDetails() {
        checkout();
        tap(booking.findViewById(R.id.btn_next));
        // Waits for the decline button, because the offer's buttons appear only after the cart
        // update returns.
        StandIns.waitUntil("the insurance offer", () -> StandIns.shows(booking, R.id.btn_without_policy));
        assertTrue(texts().contains("Continue with Excess Protection"));
        assertTrue(texts().contains("Continue without Excess Protection"));

        tap(booking.findViewById(R.id.btn_without_policy));

        StandIns.waitUntil("the details form", () -> StandIns.shows(booking, R.id.first_name));
        // The answer is kept in the shared preferences, which is why going back does not bring the
        // offer up again.
        assertTrue(StandIns.preferences().getBoolean("NEWBOOKING_POLICY_OFFERED", false));

        // Back from the details shows the extras alone; the offer is not shown again.
        booking.getOnBackPressedDispatcher().onBackPressed();
        // Idles a full second so any screen transition started by Back can finish before
        // visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StandIns.shows(booking, R.id.extras_note));
        assertFalse(StandIns.shows(booking, R.id.first_name));
        assertFalse(StandIns.shows(booking, R.id.btn_without_policy));
    }

    @Test
    public void detailsArePrefilledFromTheAccountAndCheckedBeforePayment() {
        checkout();
        toDetails(R.id.btn_without_policy);
        List<String> shown = texts();
        for (String value : new String[]{"Alex", "Driver", "0412 345 678", StandIns.EMAIL, "1 Queen Street", "Brisbane",
                "Queensland", "4000", "Australia", "25-70"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        // Every rule fails at once; the flight number is required for an airport pick-up.
        type(R.id.first_name, " ");
        // With the other fields, this covers a blank first name, an empty last name, a seven-digit
        // phone, a three-digit mobile, incomplete e-mails and an empty address.
        type(R.id.last_name, "");
        type(R.id.phone, "1234567");
        type(R.id.mobile, "123");
        type(R.id.email, "alex@");
        type(R.id.extra_email, "nope");
        type(R.id.street, "");
        type(R.id.city, "");
        type(R.id.state, "");
        type(R.id.postcode, "");
        // One tap on Next must flag all eleven fields together rather than stopping at the first;
        // the resource entry name in each message identifies a failing field.
        tap(booking.findViewById(R.id.btn_next));
        for (int layout : new int[]{R.id.first_name_error, R.id.last_name_error, R.id.phone_error, R.id.mobile_error,
                R.id.email_error, R.id.extra_email_error, R.id.street_error, R.id.city_error, R.id.state_error,
                R.id.postcode_error, R.id.flight_error}) {
            assertTrue(booking.getResources().getResourceEntryName(layout), error(layout) != null);
        }
        // A general error message is also shown besides the per-field errors.
        assertTrue(texts().contains(booking.getString(R.string.there_are_some_errors)));

        // Eight digits make a phone number; mobile and extra e-mail may stay empty.
        type(R.id.first_name, "Alex");
        type(R.id.last_name, "Driver");
        // Eight digits pass where the seven-digit "1234567" failed.
        type(R.id.phone, "04123456");
        type(R.id.mobile, "");
        type(R.id.email, StandIns.EMAIL);
        type(R.id.extra_email, "");
        type(R.id.street, "1 Queen Street");
        type(R.id.city, "Brisbane");
        type(R.id.state, "Queensland");
        type(R.id.postcode, "4000");
        // Passing the checks is proved by toPayment reaching the card form.
        toPayment();
    }

    @Test
    public void paymentTokenisesEncryptsAndBooksThenConfirms() throws Exception {
        checkout();
        toDetails(R.id.btn_with_policy);
        toPayment();

        // The REQUEST extra is checked before JobWork.run(), so the sent payment can be inspected
        // without the server's reply.
        Intent work = pay();
        JsonObject payment = JsonParser.parseString(work.getStringExtra("REQUEST")).getAsJsonObject().getAsJsonObject("payment");
        // The payment carries a token starting with "tok_" instead of the card number, a CCV that
        // is no longer "123", and a non-empty device session id.
        assertTrue(payment.get("encrypted").getAsBoolean());
        assertFalse(payment.has("card_number"));
        assertTrue(payment.get("token").getAsString().startsWith("tok_"));
        assertNotEquals("123", payment.get("card_ccv").getAsString());
        assertFalse(payment.get("cybersourceSessionId").getAsString().isEmpty());

        JobWork.run();

        StandIns.waitUntil("the confirmation", () -> StandIns.shows(booking, R.id.txt_thanks));
        // The toast names the new booking reference: "AR" followed by digits.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Booking AR\\d+ reserved"));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Thanks Alex, your booking is confirmed"));
        assertTrue(shown.contains("We have confirmed your booking with Koala Car Hire"));
        assertTrue(shown.contains("We have sent a confirmation to " + StandIns.EMAIL));

        // The pick-up procedure and the terms open over the confirmation; Back returns to it.
        tap(booking.findViewById(R.id.btn_pickup_instructions));
        WebView html = booking.findViewById(R.id.html);
        // The HTML handed to the WebView is read back from its shadow, since Robolectric does not
        // render it.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("desk in the arrivals hall"));
        assertEquals(booking.getString(R.string.pick_up_procedure), booking.getSupportActionBar().getTitle());
        booking.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(StandIns.shows(booking, R.id.html));
        tap(booking.findViewById(R.id.btn_terms));
        assertTrue(texts().contains("Security bond"));
        // The confirmation and its terms come back when the system recreates the screen.
        booking = controller.recreate().get();
        StandIns.waitUntil("the terms again", () -> texts().contains("Security bond"));
        booking.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(StandIns.shows(booking, R.id.txt_thanks));

        // Manage opens the details of the booking just made.
        tap(booking.findViewById(R.id.btn_manage));
        DetailsActivity details = next(booking, DetailsActivity.class);
        // Waits for non-empty status text, which is set once the booking loads.
        StandIns.waitUntil("the booking", () -> ((TextView) details.findViewById(R.id.txt_status)).length() > 0);
        assertEquals(details.getString(R.string.booking_status_confirmed), ((TextView) details.findViewById(R.id.txt_status)).getText().toString());

        // Done starts HomeActivity with START_FRAGMENT set to the bookings tab.
        shadowOf(booking).clickMenuItem(R.id.menu_done);
        Intent home = shadowOf(booking).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.navigation_bookings, home.getIntExtra("START_FRAGMENT", 0));
    }

    @Test
    public void summaryShowsThePriceListAndThePolicyList() {
        checkout();
        // switch1 puts the policy into the cart from the extras step, before GPS is added.
        tap(booking.findViewById(R.id.switch1));
        tap(booking.findViewById(R.id.extras_toggle));
        tap(rowShowing(booking.findViewById(R.id.extras_list), "GPS navigation").findViewById(R.id.icon_add));
        tap(booking.findViewById(R.id.btn_next));
        // With the policy chosen among the extras, no offer comes between extras and details.
        StandIns.waitUntil("the details form", () -> StandIns.shows(booking, R.id.first_name));

        // Tapping the summary opens SummaryActivity over the details form.
        tap(booking.findViewById(R.id.summary));
        SummaryActivity summary = next(booking, SummaryActivity.class);

        List<String> shown = StandIns.visibleTexts(summary);
        assertTrue(shown.toString(), shown.contains(summary.getString(R.string.transmission_auto)));
        // Each extra is listed as "name x count" over "count x price per unit".
        assertTrue(shown.contains("GPS navigation x 1\n1 x AUD 12.00 per day"));
        assertTrue(shown.contains(summary.getString(R.string.your_selected_policy)));
        assertTrue(shown.contains("Total with Excess Protection"));
        tap(summary.findViewById(R.id.btn_continue));
        // Continue closes the summary.
        assertTrue(summary.isFinishing());
    }

    @Test
    public void cartExpiresAfterThirtyMinutes() {
        checkout();

        // Back after 29 minutes 50 seconds: the cart is still good.
        controller.pause().stop();
        // whenCartInitialized counts seconds here: 1790 s is 29 min 50 s, and with 20 more it
        // reaches 1810 s, past the 1800 s limit. Moving the start back while the screen is stopped
        // makes the resume check see the elapsed time.
        booking.whenCartInitialized -= 1790;
        controller.restart().resume();
        // No dialog has been shown yet in this test, so null means the resume check found the cart
        // still valid.
        assertNull(ShadowDialog.getLatestDialog());

        controller.pause().stop();
        booking.whenCartInitialized -= 20;
        controller.restart().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(booking.getString(R.string.booking_session_has_expired),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The expiry dialog's positive button closes the booking screen.
        tap(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(booking.isFinishing());
    }

    @Test
    public void withoutAddressValidationTheServersRefusalIsShown() throws Exception {
        // Stored before checkout(), so the setting is already in place when the booking screens
        // open.
        RuntimeEnvironment.getApplication().getSharedPreferences("toCyberSource", Context.MODE_PRIVATE)
                .edit().putBoolean("toValidate", false).commit();
        checkout();
        toDetails(R.id.btn_without_policy);
        // Street and city become optional; the server still needs the address.
        assertEquals(booking.getString(R.string.hint_street_address_optional),
                ((TextInputLayout) booking.findViewById(R.id.street_error)).getHint().toString());
        // Emptying street and city passes the local check now, leaving the server to refuse the
        // booking.
        type(R.id.street, "");
        type(R.id.city, "");
        toPayment();

        Intent work = pay();
        // No device profile is taken either.
        assertFalse(JsonParser.parseString(work.getStringExtra("REQUEST")).getAsJsonObject()
                .getAsJsonObject("payment").has("cybersourceSessionId"));
        JobWork.run();

        // The server's refusal appears as text on the booking screen and no confirmation is shown.
        StandIns.waitUntil("the server's message", () -> texts().contains("The driver's address is required"));
        assertFalse(StandIns.shows(booking, R.id.txt_thanks));
    }
}
