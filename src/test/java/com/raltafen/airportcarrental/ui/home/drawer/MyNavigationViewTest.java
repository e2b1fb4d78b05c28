/*
 * Robolectric tests of the navigation drawer: signing out through the logout menu item, and where
 * a click on the header's account text leads. The tests start real activities and follow each
 * started intent with next(). They read the header through header() and poll with
 * StandIns.waitUntil, because sign-in, sign-out and the header update finish after the click
 * returns. The two helpers read and click the same txt_account view in the first header, so the
 * state a test asserts is the one it acts on.
 */
package com.raltafen.airportcarrental.ui.home.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J9 sign out from the drawer, J10 the drawer header: sign-in screen when signed out, profile when signed in. */
@RunWith(RobolectricTestRunner.class)
public class MyNavigationViewTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Builds the activity that the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric hands back each started intent once and removes it. If nothing was started
        // the result is null, and getComponent() below then throws instead of asserting.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target before building it, so a wrong screen fails with both class names
        // rather than with a later cast or lookup error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() drives the new activity through create, start and resume, so its views exist
        // when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String header(HomeActivity home) {
        MyNavigationView drawer = home.findViewById(R.id.navigation);
        // The text is two lines joined by a newline: the account name or "Account", then a hint,
        // for example "Alex\nView / edit account".
        return ((TextView) drawer.getHeaderView(0).findViewById(R.id.txt_account)).getText().toString();
    }

    private static void clickHeader(HomeActivity home) {
        ((MyNavigationView) home.findViewById(R.id.navigation)).getHeaderView(0).findViewById(R.id.txt_account).performClick();
    }

    @Test
    public void signOutForgetsTheAccountAndSaysGoodbye() {
        // signIn() returns the launch activity once the password sign-in is done; next() then
        // builds the home screen that it started.
        HomeActivity home = next(StandIns.signIn(), HomeActivity.class);
        assertEquals("Alex\nView / edit account", header(home));
        MyNavigationView drawer = home.findViewById(R.id.navigation);

        // Returns true only if the menu handled the logout item.
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.action_logout, 0));

        // Sign-out finishes asynchronously, so the test waits for the signed-out header before
        // checking anything else.
        StandIns.waitUntil("the signed-out header", () -> header(home).equals("Account\nPlease sign in"));
        // Runs main-looper work posted up to one second ahead, so the goodbye message is on screen
        // before the visible texts are collected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StandIns.visibleTexts(home).contains("See you soon, Alex"));
        assertFalse(drawer.getMenu().findItem(R.id.action_logout).isVisible());
        // "1" is the LOGGED_ACCOUNT value that LaunchActivityTest describes as not signed in.
        assertEquals("1", StandIns.preferences().getString("LOGGED_ACCOUNT", ""));
    }

    @Test
    public void headerOpensSignInWhenSignedOutAndTheProfileOnceSignedIn() {
        // Arrives at home through "Skip", so the header starts out signed out.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = next(launch, HomeActivity.class);
        assertEquals("Account\nPlease sign in", header(home));

        clickHeader(home);
        // While signed out, a header click starts SigninActivity.
        SigninActivity signin = next(home, SigninActivity.class);
        // Opened from home, the sign-in screen offers Back and no Skip.
        assertTrue(StandIns.shows(signin, R.id.btn_back));
        assertFalse(StandIns.shows(signin, R.id.btn_skip));
        // The first click only reveals the e-mail form; the second click below submits it.
        signin.findViewById(R.id.btn_signin).performClick();
        StandIns.waitUntil("the sign-in form", () -> StandIns.shows(signin, R.id.password));
        ((EditText) signin.findViewById(R.id.email)).setText(StandIns.EMAIL);
        ((EditText) signin.findViewById(R.id.password)).setText(StandIns.PASSWORD);
        signin.findViewById(R.id.btn_signin).performClick();
        // The home screen underneath updates its own header while the sign-in screen is still in
        // front, so the test polls home.
        StandIns.waitUntil("the header of the signed-in account", () -> header(home).startsWith("Alex\n"));

        clickHeader(home);
        // Once signed in, the same click opens the profile inside home instead of starting another
        // activity.
        StandIns.waitUntil("the profile", () -> StandIns.shows(home, R.id.first_name));
        assertEquals("Alex", ((EditText) home.findViewById(R.id.first_name)).getText().toString());
    }
}
