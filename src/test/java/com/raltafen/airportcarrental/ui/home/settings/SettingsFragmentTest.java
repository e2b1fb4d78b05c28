/*
 * Robolectric test of the settings screen that places a MockWebServer between the app and the API.
 * Before each test the recorder forwards every request to the real API URL and notes its path and
 * X-Lang header. The app's API endpoint preference is then pointed at the recorder, so the test
 * can check which language each call carried. The test reads the language and currency lists,
 * picks entries from their dialogs, and checks the stored preferences. It then opens another page
 * and waits for that call to carry the new language.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServers;

/** J38 settings: the lists come from the server, a choice is stored, and the API then gets the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Between the app and the stand-in API: notes each call's path and X-Lang header. */
    private final MockWebServer recorder = new MockWebServer();
    /**
     * The dispatcher adds entries on the server's threads while the test thread reads them, so a
     * copy-on-write list is used.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void recordApiCalls() throws IOException {
        // The URL the recorder forwards to.
        String api = standIns.urls.get(StandInServers.API_ENDPOINT);
        OkHttpClient client = new OkHttpClient();
        // Each request is noted and then forwarded; the recorder never answers on its own.
        recorder.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A request without the header is noted as "X-Lang:null".
                calls.add(request.getPath() + " X-Lang:" + request.getHeader("X-Lang"));
                // Drops the path's leading slash so it joins the base URL; for example
                // "/v1/data/settings" is appended as "v1/data/settings". The try block closes the
                // forwarded response.
                try (Response answer = client.newCall(new Request.Builder().url(api + request.getPath().substring(1)).build()).execute()) {
                    // Copies only the status code and body back to the app.
                    return new MockResponse().setResponseCode(answer.code()).setBody(answer.body().string());
                } catch (IOException e) {
                    // If forwarding fails, the app sees a 502 instead of a hanging call.
                    return new MockResponse().setResponseCode(502);
                }
            }
        });
        // Port 0 lets the system choose a free loopback port.
        recorder.start(InetAddress.getByName("127.0.0.1"), 0);
        // Must be written before the app makes its first call, or that call would skip the
        // recorder.
        StandIns.preferences().edit().putString(StandInServers.API_ENDPOINT, recorder.url("/").toString()).commit();
    }

    @After
    public void stopRecorder() throws IOException {
        // Frees the port after each test.
        recorder.shutdown();
    }

    private static void chooseFromList(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the row at this position of the dialog's list, using the position as the item id.
        dialog.getListView().performItemClick(null, position, position);
        // Lets ButterKnife take clicks again.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void choosingLanguageAndCurrencyStoresThemAndTheApiGetsTheLanguage() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the landing buttons", () -> StandIns.shows(launch, R.id.btn_skip));
        launch.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.navigation_settings, 0);
        // The settings fragment may not be inflated yet, so the view is checked for null before
        // its text.
        StandIns.waitUntil("the settings", () -> home.findViewById(R.id.txt_language) != null
                && ((TextView) home.findViewById(R.id.txt_language)).length() > 0);
        TextView language = home.findViewById(R.id.txt_language);
        TextView currency = home.findViewById(R.id.txt_currency);
        assertEquals("English", language.getText().toString());
        assertEquals("AUD - Australian dollar (AUD)", currency.getText().toString());
        // The notes taken so far are the failure message. The first settings call goes out with
        // English.
        assertTrue(calls.toString(), calls.contains("/v1/data/settings X-Lang:en"));

        language.performClick();
        // Row 1 of the language list is Deutsch, and row 3 of the currency list is EUR, as the
        // assertions below show.
        chooseFromList(1);
        currency.performClick();
        chooseFromList(3);

        assertEquals("Deutsch", language.getText().toString());
        assertEquals("EUR - Euro (EUR)", currency.getText().toString());
        // The stored values are codes, not the labels shown.
        assertEquals("de", StandIns.preferences().getString("APP_SETTINGS_LANG", ""));
        assertEquals("EUR", StandIns.preferences().getString("APP_SETTINGS_CURRENCY", ""));
        drawer.getMenu().performIdentifierAction(R.id.navigation_about, 0);
        // A call made after the change carries the new language.
        StandIns.waitUntil("the about page call", () -> calls.contains("/v1/data/aboutus X-Lang:de"));
    }
}
