/*
 * Opens the contact page as a guest, through the launch screen's skip button and the drawer, and
 * checks two actions. The e-mail button starts a chooser that wraps a send intent carrying the
 * support address and subject. The call button shows a phone list, and a row there starts a dial
 * intent. A dialler activity is registered with the package manager before the row is tapped, so
 * that intent has an activity to resolve to.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J39 contact us: the e-mail chooser, the phone list and dialling a number. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void emailOpensAChooserAndAPhoneRowOpensTheDialler() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.navigation_contact, 0);
        StandIns.waitUntil("the contact page", () -> StandIns.shows(home, R.id.btn_email));

        // The button does nothing until the settings have loaded.
        StandIns.waitUntil("the e-mail chooser", () -> {
            // Clicks again on each poll until a started activity is recorded, because clicks made
            // before the settings load start nothing.
            home.findViewById(R.id.btn_email).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@carrentals.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Car rental enquiry", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // Runs pending main-thread work before the call button is tapped.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.btn_call).performClick();
        StandIns.waitUntil("the phone list", () -> StandIns.shows(home, R.id.contentView)
                && StandIns.visibleTexts(home.findViewById(R.id.contentView)).contains("Reservations"));
        assertTrue(StandIns.visibleTexts(home.findViewById(R.id.contentView)).contains("+61 7 5555 0100"));

        // The device has a dialler.
        ComponentName dialler = new ComponentName("com.example.dialler", "com.example.dialler.Dial");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(dialler);
        // The filter matches ACTION_DIAL in the default category with the tel scheme, which is
        // what the row's dial intent carries.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(dialler, dial);
        View row = ((ViewGroup) home.findViewById(R.id.contentView)).getChildAt(0);
        // The dial intent's tel: data keeps the number as "(07) 5555 0100", with its parentheses
        // and spaces.
        row.findViewById(R.id.list_phone_item_constraint).performClick();

        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:(07) 5555 0100", call.getData().toString());
    }
}
