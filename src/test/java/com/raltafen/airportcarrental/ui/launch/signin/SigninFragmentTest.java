/*
 * Drives the launch screen into its sign-in form under Robolectric and checks three outcomes: an
 * e-mail plus booking reference reaches home and stores an account, an invalid form shows field
 * errors and starts no request, and a refused password shows the server's message in a toast. The
 * helpers are called in order: openSignIn waits for the landing buttons and then the form,
 * switchToReference changes the form's mode, submit fills both fields and taps the button, and
 * waitForHome polls for the next started activity. LOGGED_ACCOUNT is read with "1" as its default,
 * so a missing value can be told apart from a stored one.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J6 sign in with e-mail and booking reference; the sign-in form's rules in both modes, and a
 * login the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninFragmentTest {
    /** The one booking of StandIns.EMAIL that the stand-in server seeds (stubs/standin/Store). */
    private static final String REFERENCE = "AR700003";

    @Rule
    public StandIns standIns = new StandIns();

    private static LaunchActivity openSignIn() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The landing screen fills in after setup, so the test polls for its skip button before
        // tapping sign in. It then waits for the password field, which marks the form as shown.
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(activity, R.id.btn_skip));
        activity.findViewById(R.id.btn_signin).performClick();
        StandIns.waitUntil("the sign-in form", () -> StandIns.shows(activity, R.id.password));
        return activity;
    }

    /** Ticks "sign in with booking reference" and waits for its form to be bound. */
    private static void switchToReference(Activity activity) {
        activity.findViewById(R.id.checkbox_signin).performClick();
        // The wait ends only when two things hold: the password field has turned to plain text
        // input, and the sign-in button has a click listener. A submit made right after this
        // therefore reaches the reference form's handler.
        StandIns.waitUntil("the reference form", () ->
                ((EditText) activity.findViewById(R.id.password)).getInputType() == InputType.TYPE_CLASS_TEXT
                        && activity.findViewById(R.id.btn_signin).hasOnClickListeners());
    }

    private static void submit(Activity activity, String email, String secret) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(secret);
        activity.findViewById(R.id.btn_signin).performClick();
    }

    /**
     * Returns the error text of the TextInputLayout with the given id, or null when that field has
     * no error. The invalid-form test relies on the null for the trimmed e-mail.
     */
    private static CharSequence error(Activity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    private static void waitForHome(Activity activity) {
        StandIns.waitUntil("home after signing in", () -> {
            // peekNextStartedActivity leaves the intent queued, so the check can run again on each
            // poll without using it up.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
    }

    @Test
    public void signInWithBookingReferenceOpensHome() {
        LaunchActivity activity = openSignIn();
        switchToReference(activity);

        submit(activity, StandIns.EMAIL, REFERENCE);

        waitForHome(activity);
        // With "1" as the default, this passes only once sign-in has stored some other value under
        // LOGGED_ACCOUNT.
        assertNotEquals("1", StandIns.preferences().getString("LOGGED_ACCOUNT", "1"));
    }

    @Test
    public void anInvalidFormShowsItsErrorsAndSendsNothing() {
        LaunchActivity activity = openSignIn();

        // The e-mail has no top-level domain and the five-character password is too short, so both
        // layouts must show their errors and no loading overlay may appear.
        submit(activity, "driver@example", "12345");
        assertEquals(activity.getString(R.string.error_email), error(activity, R.id.email_error));
        assertEquals(activity.getString(R.string.error_password), error(activity, R.id.password_error));
        assertFalse(StandIns.shows(activity, R.id.loading_overlay));

        // In reference mode the same length rule holds the reference, with its own message.
        switchToReference(activity);
        // The spaces around a valid e-mail must not cause an error, so the form trims them. The
        // five-character reference breaks the same length rule the password did.
        submit(activity, "  " + StandIns.EMAIL + " ", "AR700");
        assertNull(error(activity, R.id.email_error));
        assertEquals(activity.getString(R.string.error_reference), error(activity, R.id.password_error));
        assertFalse(StandIns.shows(activity, R.id.loading_overlay));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() {
        LaunchActivity activity = openSignIn();

        submit(activity, StandIns.EMAIL, "wrong-password");

        StandIns.waitUntil("the error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Incorrect e-mail or password", ShadowToast.getTextOfLatestToast());
        assertFalse(StandIns.shows(activity, R.id.loading_overlay));
        // The default still comes back, so a refused login stores no account.
        assertEquals("1", StandIns.preferences().getString("LOGGED_ACCOUNT", "1"));
    }
}
