/*
 * Checks the landing screen's Google and Facebook sign-in buttons, and that the landing buttons
 * come back after the activity is recreated. signInWith builds LaunchActivity and taps the given
 * button. It checks the action of the intent that the tap starts, answers that intent with
 * RESULT_OK and a token extra, then waits until HomeActivity is started and an account is stored.
 * The two provider tests differ only in the button, the expected action and the extra key.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J3 sign in with Google, J4 sign in with Facebook, from the landing buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartFragment1Test {
    @Rule
    public StandIns standIns = new StandIns();

    /** Taps the button on the landing screen and answers the sign-in it starts with the token. */
    private static void signInWith(int button, String action, String tokenExtra) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(activity, R.id.btn_skip));
        activity.findViewById(button).performClick();

        // getNextStartedActivity takes the intent off the queue, so the later poll for home sees
        // only the activity started after sign-in.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, signIn.getAction());
        // receiveResult hands the result back as onActivityResult would, with a token string under
        // the extra key that the provider's result uses.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(tokenExtra, "token-of-jane"));

        StandIns.waitUntil("home after signing in", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
        assertNotEquals("1", StandIns.preferences().getString("LOGGED_ACCOUNT", "1"));
    }

    @Test
    public void theLandingScreenComesBackAfterRecreation() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch.get(), R.id.btn_skip));
        // recreate destroys and rebuilds the activity, so the next wait reads the new instance
        // through launch.get().
        launch.recreate();
        StandIns.waitUntil("the landing buttons again", () -> StandIns.shows(launch.get(), R.id.btn_skip));
    }

    @Test
    public void googleSignInExchangesTheIdTokenForAnAccount() {
        signInWith(R.id.btn_google, GoogleSignInClient.ACTION_SIGN_IN, GoogleSignIn.EXTRA_ID_TOKEN);
    }

    @Test
    public void facebookSignInExchangesTheAccessTokenForAnAccount() {
        signInWith(R.id.btn_facebook, LoginManager.ACTION_LOGIN, LoginManager.EXTRA_ACCESS_TOKEN);
    }
}
