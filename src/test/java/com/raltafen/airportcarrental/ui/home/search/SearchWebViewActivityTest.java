/*
 * Robolectric test of SearchWebViewActivity, fed the way the search form feeds it: a JSON search
 * draft in the "newSearch" preferences plus an access_token extra. The activity posts the search
 * and shows the returned HTML with loadDataWithBaseURL. The test reads that HTML from the WebView
 * shadow and passes links from it to the activity's WebViewClient. A change link must rewrite the
 * stored draft and reload the page; a booking link must be loaded by the app with a bearer token.
 * The test switches the JVM and Joda default zones to UTC, and the @After method puts both back.
 */
package com.raltafen.airportcarrental.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServers;

/** J17 the web search page: the form POST, the page shown, and a "change search" link on it. */
@RunWith(RobolectricTestRunner.class)
public class SearchWebViewActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Captured when the test instance is built, before the test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Both defaults are restored, because Joda keeps its own default zone apart from the JVM
        // one.
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    @Test
    public void postsTheSearchShowsTheResultsAndFollowsAChangeLink() {
        // A zone whose offset prints as "Z": the times are posted as they are, 11:30.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The search dates are Joda DateTime values, so Joda's default zone must match as well.
        DateTimeZone.setDefault(DateTimeZone.UTC);
        // The search form stores the search as its JSON draft and starts the page with the token.
        SharedPreferences draft = RuntimeEnvironment.getApplication().getSharedPreferences("newSearch", Context.MODE_PRIVATE);
        // Both locations are the same airport, id 1, with a driver aged 30.
        Search search = new Search.Builder().withPickupLocation(1, "Brisbane International Airport (BNE), Australia")
                .withDropoffLocation(1, "Brisbane International Airport (BNE), Australia").withAge(30).build();
        // A fixed 11:30 pick-up makes the posted time easy to find in the page.
        search.setPickupDate(search.getPickupDate().withTime(11, 30, 0, 0));
        // commit() writes synchronously, so the draft is in place before the activity reads it.
        draft.edit().putString("jsonSearch", new Gson().toJson(search)).commit();
        // The token travels as an extra and comes back in the Authorization header of the booking
        // load at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchWebViewActivity.class).putExtra("access_token", "tok");

        SearchWebViewActivity activity = Robolectric.buildActivity(SearchWebViewActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.wv_content);
        // The results are loaded as data with a base URL, not through loadUrl, so the test waits
        // until such a load is recorded.
        StandIns.waitUntil("the results page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        // The StandIns rule keeps the server base URLs keyed by the StandInServers endpoint names.
        String site = standIns.urls.get(StandInServers.SEARCH_SITE_ENDPOINT);
        // Relative links on the page resolve against the search site plus "search?".
        assertEquals(site + "search?", page.baseUrl);
        assertTrue(page.data, page.data.contains("Brisbane International Airport (BNE), Australia to Brisbane International"));
        // The pick-up is printed as weekday, day, month, year and a comma, then the time.
        assertTrue(page.data, page.data.contains(search.getPickupDate().toString("EEE d MMM yyyy, ") + "11:30"));

        // The page's link to return the car elsewhere, as the WebView hands it over.
        Matcher link = Pattern.compile("href=\"([^\"]+)\">return to Brisbane City").matcher(page.data);
        // The page must contain a link to return the car to Brisbane City.
        assertTrue(link.find());
        // "|" is percent-encoded to %7C before the URL goes to shouldOverrideUrlLoading.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("|", "%7C"));

        // Following the change link posts a new search and loads a new page.
        StandIns.waitUntil("the changed search page", () ->
                shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Australia to Brisbane City"));
        // The draft now has the new drop-off location, while pick-up location and both dates are
        // kept.
        Search stored = new Gson().fromJson(draft.getString("jsonSearch", ""), Search.class);
        assertEquals("Brisbane City, Australia", stored.getDropoffLocation().getName());
        assertEquals(1, stored.getPickupLocation().getId());
        assertEquals(search.getPickupDate(), stored.getPickupDate());
        assertEquals(search.getDropoffDate(), stored.getDropoffDate());

        // A Book link on the page is loaded once, by the app, with the sign-in token.
        Matcher book = Pattern.compile("href=\"([^\"]+booking/init/[^\"]+)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Search inside the reloaded page, because the change link replaced the first one.
        assertTrue(book.find());
        // True means the activity handled the URL itself rather than letting the WebView navigate.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, book.group(1)));
        // The activity loads exactly the link's URL.
        assertEquals(book.group(1), shadowOf(web).getLastLoadedUrl());
        // The header value is "Bearer " followed by the access_token extra, here "tok".
        assertEquals("Bearer tok", shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }
}
