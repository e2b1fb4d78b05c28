/*
 * Covers the profile form and the change-password dialog for a signed-in user. openProfile signs
 * in, waits until the drawer header names the user, then taps the header to open the profile.
 * Profile fields are read and filled through the activity's decor view, and the dialog's fields
 * through the latest dialog's own decor view. Validation is judged from each TextInputLayout's
 * error and the loading overlay, and success from a snackbar text among the visible texts.
 */
package com.raltafen.airportcarrental.ui.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J11 view and edit the profile, J12 change the password; the rules of both forms. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Signs in and opens the profile from the drawer header, as the user does. */
    private static HomeActivity openProfile() {
        // Builds home from the intent that the sign-in screen started; the signed-in account's
        // first name is expected to be "Alex".
        return openProfile(Robolectric.buildActivity(HomeActivity.class,
                shadowOf(StandIns.signIn()).getNextStartedActivity()).setup().get(), "Alex");
    }

    private static HomeActivity openProfile(HomeActivity home, String firstName) {
        NavigationView drawer = home.findViewById(R.id.navigation);
        // The header shows the first name, a newline, then a second line; matching the name plus
        // the newline avoids accepting a longer name with the same start.
        StandIns.waitUntil("the signed-in header", () -> header(home).startsWith(firstName + "\n"));
        drawer.getHeaderView(0).findViewById(R.id.txt_account).performClick();
        // The profile fills in later, so the first-name field showing the expected name marks it
        // as loaded.
        StandIns.waitUntil("the profile", () -> text(home, R.id.first_name).equals(firstName));
        return home;
    }

    private static String header(HomeActivity home) {
        NavigationView drawer = home.findViewById(R.id.navigation);
        return ((TextView) drawer.getHeaderView(0).findViewById(R.id.txt_account)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(HomeActivity home, int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static void set(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /**
     * Returns null when the field carries no error, which the tests use to show that a field
     * passed.
     */
    private static CharSequence error(View root, int layout) {
        return ((TextInputLayout) root.findViewById(layout)).getError();
    }

    /** Taps the password field and returns the dialog it opens. */
    private static View openChangePassword(HomeActivity home) {
        home.findViewById(R.id.password).performClick();
        StandIns.waitUntil("the change password dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's fields share ids such as password with the profile form, so they are
        // searched in the dialog's own window.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean snackbar(HomeActivity home, int message) {
        return StandIns.visibleTexts(home).contains(home.getString(message));
    }

    @Test
    public void updatingTheProfileSavesItAndRenamesTheAccount() {
        HomeActivity home = openProfile();
        View form = home.getWindow().getDecorView();
        assertEquals("Driver", text(form, R.id.last_name));
        assertEquals(StandIns.EMAIL, text(form, R.id.email));
        assertEquals("Australia", text(form, R.id.country));

        form.findViewById(R.id.country).performClick();
        // Finds New Zealand's index in the country array, so the list click below selects it
        // regardless of where it sits in the array.
        int nz = Arrays.asList(home.getResources().getStringArray(R.array.array_county_names)).indexOf("New Zealand");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, nz, nz);
        assertEquals("New Zealand", text(form, R.id.country));
        set(form, R.id.first_name, " Sam ");
        set(form, R.id.mobile, "0499 000 111");
        // The name was entered as " Sam "; the header below reads "Sam", so the saved name has
        // been trimmed.
        home.findViewById(R.id.btn_update).performClick();

        StandIns.waitUntil("the update snackbar", () -> snackbar(home, R.string.account_has_been_updated));
        assertEquals("Sam\nView / edit account", header(home));
        // The update carried no e-mail; the reopened profile still shows it.
        HomeActivity again = openProfile(Robolectric.buildActivity(HomeActivity.class).setup().get(), "Sam");
        assertEquals(StandIns.EMAIL, text(again, R.id.email));
    }

    @Test
    public void profileRulesNameTheBadFieldsAndSendNothing() {
        HomeActivity home = openProfile();
        View form = home.getWindow().getDecorView();

        set(form, R.id.first_name, " ");
        set(form, R.id.last_name, "");
        set(form, R.id.phone, "1234 56");
        set(form, R.id.mobile, "");
        // A blank first name, an empty last name and a short phone each fail; an empty mobile
        // raises no error.
        home.findViewById(R.id.btn_update).performClick();

        assertEquals(home.getString(R.string.error_first_name), error(form, R.id.first_name_error));
        assertEquals(home.getString(R.string.error_last_name), error(form, R.id.last_name_error));
        assertEquals(home.getString(R.string.error_phone), error(form, R.id.phone_error));
        assertNull(error(form, R.id.mobile_error));
        // The overlay stays hidden because the form is rejected before any request begins.
        assertFalse(StandIns.shows(home, R.id.loading_overlay));
        StandIns.waitUntil("the errors snackbar", () -> snackbar(home, R.string.there_are_some_errors));

        set(form, R.id.first_name, "Alex");
        set(form, R.id.last_name, "Driver");
        set(form, R.id.phone, "");
        set(form, R.id.mobile, "0499");
        // Second pass: with valid names and an empty phone those errors clear, while the
        // four-digit mobile "0499" is now rejected.
        home.findViewById(R.id.btn_update).performClick();
        assertNull(error(form, R.id.first_name_error));
        assertNull(error(form, R.id.phone_error));
        assertEquals(home.getString(R.string.error_mobile), error(form, R.id.mobile_error));
        assertFalse(StandIns.shows(home, R.id.loading_overlay));
    }

    @Test
    public void changingThePasswordConfirmsIt() {
        HomeActivity home = openProfile();
        View dialog = openChangePassword(home);

        set(dialog, R.id.password, StandIns.PASSWORD);
        set(dialog, R.id.password_new, "password2");
        // The current password is the one used to sign in; the snackbar below is the only sign of
        // success.
        dialog.findViewById(R.id.btn_positive).performClick();

        StandIns.waitUntil("the password snackbar", () -> snackbar(home, R.string.password_has_been_changed));
    }

    @Test
    public void passwordRulesHoldTheRequestAndARefusalReopensTheDialog() {
        HomeActivity home = openProfile();
        View dialog = openChangePassword(home);

        set(dialog, R.id.password, "12345");
        set(dialog, R.id.password_new, "abc");
        // "12345" and "abc" both fail the same password rule, each shown under its own field, and
        // the overlay stays hidden, so no request starts.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(home.getString(R.string.error_password), error(dialog, R.id.password_error));
        assertEquals(home.getString(R.string.error_password), error(dialog, R.id.password_new_error));
        assertFalse(dialog.findViewById(R.id.dialog_loading_overlay).isShown());

        set(dialog, R.id.password, "not-my-password");
        set(dialog, R.id.password_new, "password2");
        dialog.findViewById(R.id.btn_positive).performClick();
        // A well-formed but wrong current password passes the local checks, so the overlay shows
        // while the request runs.
        assertTrue(dialog.findViewById(R.id.dialog_loading_overlay).isShown());
        StandIns.waitUntil("the error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("The current password is not correct", ShadowToast.getTextOfLatestToast());
        // After the refusal, the latest dialog is showing again with its overlay hidden, so the
        // user can retry.
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertTrue(reopened.isShowing());
        assertFalse(reopened.findViewById(R.id.dialog_loading_overlay).isShown());
    }
}
