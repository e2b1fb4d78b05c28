/*
 * Shows a remote car-rental search in a WebView. onCreate reads the site base URL and queues
 * searchRequest on an IO thread. searchRequest turns the search saved as JSON under "jsonSearch"
 * into a form POST and loads the returned HTML into the WebView. The WebViewClient reacts to page
 * navigation. Search links are handed to processURL, which resolves both location ids through
 * Retrofit, rewrites the saved JSON and runs searchRequest again. Booking-init links on the site
 * host are reloaded with auth headers. The "jsonSearch" preference is the state that passes data
 * from processURL to searchRequest.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.RetrofitClient;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.model.data.LocationDetailsModel;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.ui.home.HomeActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.joda.time.DateTime;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchWebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.wv_content)
    WebView wvContent;

    /**
     * Holds the current search as JSON under "jsonSearch". searchRequest reads it and processURL
     * rewrites it.
     */
    SharedPreferences searchPrefs;

    private String cookie = null;

    /**
     * Base URL of the site. It must end with a slash, because "search?" and "search/" are appended
     * to it directly.
     */
    private String site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_web_view);

        // Mode 0 equals MODE_PRIVATE.
        searchPrefs = getSharedPreferences("newSearch", 0);
        site = getSharedPreferences("com.raltafen.airportcarrental.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                .getString("SEARCH_SITE_ENDPOINT", "https://www.carrentals.example/");

        //Setup ToolBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(null);

        // The clear-task and new-task flags make HomeActivity the root of a fresh task, discarding
        // this activity and everything beneath it.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchWebViewActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // The search request is network I/O, so it runs off the main thread.
        Schedulers.io().scheduleDirect(this::searchRequest);


        // JavaScript is enabled because the loaded pages are the site's own search and booking
        // pages.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setBuiltInZoomControls(false);

        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The URL is decoded before matching so that percent-encoded characters
                    // compare as themselves. For example "%7C" becomes "|", the separator that
                    // processURL splits on.
                    String decodeurl = URLDecoder.decode(url, "UTF-8");
                    // There is no return after processURL. Its Retrofit work runs asynchronously,
                    // and this method still falls through to the default handling, so the WebView
                    // keeps navigating to the link.
                    if (decodeurl.contains("search") && !decodeurl.contains("quoteRef")) {
                        processURL(decodeurl);
                    }

                    // The host check uses the raw URL. Only links whose scheme and host match the
                    // site get the bearer token from the intent.
                    if (decodeurl.contains("/booking/init/") && isSiteUrl(url)) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("App-source", "android");
                        extraHeaders.put("Authorization", "Bearer " + getIntent().getStringExtra("access_token"));
                        wvContent.loadUrl(url, extraHeaders);
                        // Handled: the WebView must not load the URL again without the headers.
                        return true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The default WebViewClient returns false here, which lets the WebView load the
                // URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history and finishes the activity only when there is no
        // page to return to. Returning true consumes the key either way.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (wvContent.canGoBack()) {
                wvContent.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on an IO thread. It expects "jsonSearch" to hold a search with both locations and both
     * dates set.
     */
    private void searchRequest() {
        String searchObject = searchPrefs.getString("jsonSearch", "");
        Search search = new Gson().fromJson(searchObject, Search.class);

        String[] pickupDate = formatDateForSearch(search.getPickupDate());
        String[] dropoffDate = formatDateForSearch(search.getDropoffDate());
        // Builds a form-encoded body. Dates are sent as yyyy-MM-dd and times as HH:mm, both from
        // formatDateForSearch. Values are concatenated without URL encoding.
        String urlParameters =  "pickup_location=" + search.getPickupLocation().getId() +
                                "&dropoff_location=" + search.getDropoffLocation().getId() +
                                "&start_date=" + pickupDate[0] +
                                "&start_time=" + pickupDate[1] +
                                "&end_date=" + dropoffDate[0] +
                                "&end_time=" + dropoffDate[1] +
                                "&age=" + search.getAge() +
                                "&country=" + search.getNationality();

        URL urlconnection;
        HttpURLConnection con = null;


        try {
            // The request goes to the site's "search?" path as a POST, carrying the same bearer
            // token used for booking links.
            urlconnection = new URL(site + "search?");
            con = (HttpURLConnection) urlconnection.openConnection();

            con.setRequestMethod("POST");
            con.setRequestProperty("App-Source", "android");
            con.setRequestProperty("Authorization", "Bearer " + getIntent().getStringExtra("access_token"));
            con.setRequestProperty("cache-control", "no-cache");
            con.setRequestProperty("content-type", "application/x-www-form-urlencoded");
            // setDoOutput must be set before getOutputStream; the body is written and closed
            // before the response stream is read.
            con.setDoOutput(true);
            con.getOutputStream().write(urlParameters.getBytes("UTF-8"));
            con.getOutputStream().close();

            con.connect();
            // getInputStream throws IOException on an HTTP error status, which sends control to
            // the catch blocks below.
            InputStream is = new BufferedInputStream(con.getInputStream());

            String result = IOUtils.toString(is, "UTF-8");
            // The WebView may only be touched on the main thread, hence runOnUiThread. The base
            // URL makes relative links and resources in the returned HTML resolve against the
            // site's search path.
            runOnUiThread(() -> wvContent.loadDataWithBaseURL(site + "search?", result, "text/html", "UTF-8",null));

        } catch (MalformedURLException e) {
            // Failures are only logged; the WebView keeps whatever it showed before.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares scheme and host case-insensitively and ignores path, port and query. Any page on
     * the same host over the same scheme as the site therefore counts.
     */
    private boolean isSiteUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri site = Uri.parse(this.site + "search?");
        return site.getScheme().equalsIgnoreCase(uri.getScheme())
                && site.getHost().equalsIgnoreCase(uri.getHost());
    }

    // Cuts the trailing seconds/millis/zone part and splits into date and time
    private String[] formatDateForSearch(DateTime date){
        // Formats in the DateTime's own zone and returns a pair: index 0 is the date, index 1 the
        // time.
        return new String[]{date.toString("yyyy-MM-dd"), date.toString("HH:mm")};
    }

    public void processURL(String url) throws IOException {
        // Every occurrence of the site's "search/" prefix is removed and the rest is split on a
        // literal "|" (the backslashes escape the regex metacharacter). Index 0 is the pick-up
        // location id, 1 the drop-off id, 2 and 3 the dates, 4 nationality, 5 age and 6 currency.
        String[] requestArray = url.replace(site + "search/", "").split("\\|");
        // A search link has seven fields: pick-up and drop-off location, two dates, nationality,
        // age and currency. Any other link is left to the WebView.
        if (requestArray.length < 7) {
            return;
        }
        // Both objects are final because the nested callbacks capture them. The drop-off callback
        // writes into the same model the pick-up callback used.
        final Search search = new Search();
        final LocationDetailsModel locationDetailsModel = new LocationDetailsModel();

        // An empty pick-up id skips everything, leaving the saved search and the page unchanged.
        if (!requestArray[0].isEmpty()) {
            Call<LocationDetailsModel> detailsModelCall = RetrofitClient.getInstance().getMyApi().locationDetails(requestArray[0]);
            // The drop-off lookup is started only inside the pick-up callback. This orders the two
            // requests, so the search is saved only after both locations have been resolved.
            detailsModelCall.enqueue(new Callback<LocationDetailsModel>() {
                @Override
                public void onResponse(Call<LocationDetailsModel> call, Response<LocationDetailsModel> response) {
                    locationDetailsModel.setStatus(response.body().getStatus());
                    locationDetailsModel.setMessage(response.body().getMessage());
                    locationDetailsModel.setLocation(response.body().getLocation());


                    com.raltafen.airportcarrental.model.db.Location location = new com.raltafen.airportcarrental.model.db.Location();
                    location.setName(locationDetailsModel.getLocation().getName());
                    location.setId(locationDetailsModel.getLocation().getId());
                    location.setAirportcode(locationDetailsModel.getLocation().getAirport());

                    search.setPickupLocation(location);
                    search.setPickupDate(formatDate(requestArray[2]));
                    search.setDropoffDate(formatDate(requestArray[3]));
                    search.setNationality(requestArray[4]);
                    // The age field must be a decimal integer; otherwise parseInt throws inside
                    // this callback.
                    search.setAge(Integer.parseInt(requestArray[5]));
                    search.setCurrency(requestArray[6]);


                    Call<LocationDetailsModel> endLocation = RetrofitClient.getInstance().getMyApi().locationDetails(requestArray[1]);
                    endLocation.enqueue(new Callback<LocationDetailsModel>() {
                        @Override
                        public void onResponse(Call<LocationDetailsModel> call, Response<LocationDetailsModel> response) {
                            locationDetailsModel.setStatus(response.body().getStatus());
                            locationDetailsModel.setMessage(response.body().getMessage());
                            locationDetailsModel.setLocation(response.body().getLocation());

                            com.raltafen.airportcarrental.model.db.Location dropoffLocation = new Location();
                            dropoffLocation.setName(locationDetailsModel.getLocation().getName());
                            dropoffLocation.setId(locationDetailsModel.getLocation().getId());
                            dropoffLocation.setAirportcode(locationDetailsModel.getLocation().getAirport());

                            search.setDropoffLocation(dropoffLocation);


                            String json = new Gson().toJson(search);
                            // apply updates the in-memory preferences at once, so the
                            // searchRequest queued next reads this new JSON even before the disk
                            // write finishes.
                            searchPrefs.edit().putString("jsonSearch", json).apply();

                            // Repeats the POST with the rebuilt search, which replaces the WebView
                            // content when the response arrives.
                            Schedulers.io().scheduleDirect(SearchWebViewActivity.this::searchRequest);
                        }

                        // A failed drop-off lookup is ignored, so nothing is saved and no new
                        // request is made.
                        @Override
                        public void onFailure(Call<LocationDetailsModel> call, Throwable t) {

                        }
                    });

                }

                // A failed pick-up lookup is ignored and the drop-off lookup is never started.
                @Override
                public void onFailure(Call<LocationDetailsModel> call, Throwable t) {

                }
            });
        }
    }

    // Parses dates of the form yyyyMMdd_HH:mm
    private DateTime formatDate(String date) {
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));

        int hour = Integer.parseInt(date.substring(9, 11));
        int minutes = Integer.parseInt(date.substring(12, 14));
        return new DateTime(year, month, day, hour, minutes);
    }
}
