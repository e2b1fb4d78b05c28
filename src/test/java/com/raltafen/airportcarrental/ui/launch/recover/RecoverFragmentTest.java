/*
 * Robolectric tests of password recovery: from the landing screen the tests open the sign-in form,
 * then the recover form, and submit an e-mail address. A registered address brings a dialog with
 * the server's message, whose positive button returns to the sign-in form. An address failing the
 * e-mail rule is refused on the spot, and an unknown one gets the server's message as a toast with
 * no dialog. openRecover() returns only once the Reset button is shown.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J7 recover the password from the sign-in screen; its e-mail rule and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class RecoverFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Each step waits for its screen, since the forms change after the click returns.
     */
    private static LaunchActivity openRecover() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(activity, R.id.btn_skip));
        activity.findViewById(R.id.btn_signin).performClick();
        StandIns.waitUntil("the sign-in form", () -> StandIns.shows(activity, R.id.txtForgotpass));
        activity.findViewById(R.id.txtForgotpass).performClick();
        StandIns.waitUntil("the recover form", () -> StandIns.shows(activity, R.id.btn_reset));
        return activity;
    }

    /**
     * Sets the address and presses Reset; checks happen in the callers.
     */
    private static void reset(Activity activity, String email) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        activity.findViewById(R.id.btn_reset).performClick();
    }

    @Test
    public void recoverShowsTheServersMessageAndGoesBack() {
        LaunchActivity activity = openRecover();

        // The registered test address.
        reset(activity, StandIns.EMAIL);

        StandIns.waitUntil("the message dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog shows the server's text, which names the address.
        assertEquals("We have sent instructions to reset your password to " + StandIns.EMAIL + ".", message.getText().toString());
        // Confirming goes back to the sign-in form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.waitUntil("the sign-in form again", () -> StandIns.shows(activity, R.id.txtForgotpass));
    }

    @Test
    public void anInvalidAddressIsNotSentAndAnUnknownOneShowsTheServersMessage() {
        LaunchActivity activity = openRecover();

        // "nobody@" fails the e-mail rule and is not sent.
        reset(activity, "nobody@");
        // The error is set on the field's layout at once, and no loading overlay appears, so no
        // request was made.
        assertEquals(activity.getString(R.string.error_email),
                ((TextInputLayout) activity.findViewById(R.id.email_error)).getError());
        assertFalse(StandIns.shows(activity, R.id.loading_overlay));

        // A valid but unknown address does reach the server.
        reset(activity, "nobody@example.com");
        StandIns.waitUntil("the error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("No account is registered for nobody@example.com", ShadowToast.getTextOfLatestToast());
        // The refusal comes as a toast only; this test never showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // The recover form stays open so the user can try again.
        assertTrue(StandIns.shows(activity, R.id.btn_reset));
    }
}
