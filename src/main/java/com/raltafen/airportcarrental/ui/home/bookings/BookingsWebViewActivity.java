/*
 * Shows one booking's page in a WebView and keeps a progress bar on screen until the page has
 * finished loading. onCreate builds the address from a stored bookings endpoint, then
 * "mybooking/", then the "reference" intent extra. It sends the stored access token as the
 * Authorization header, along with an App-Source header. The back key steps back through the
 * WebView history and closes the activity only when there is no history left.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class BookingsWebViewActivity extends BaseActivity {

    @BindView(R.id.wv_bookings) WebView wvBookings;
    @BindView(R.id.pb_bookings_webview) ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookings_web_view);

        progressBar = findViewById(R.id.pb_bookings_webview);
        // The token read here becomes the Authorization header value below; if no token is stored,
        // the header value is empty.
        SharedPreferences s = getSharedPreferences("access_token", MODE_PRIVATE);
        // Keep the web view hidden until the page has finished loading
        wvBookings.setVisibility(View.GONE);
        wvBookings.getSettings().setJavaScriptEnabled(true);
        // Visibility is swapped only in onPageFinished, so the user sees the progress bar instead
        // of a partly rendered page.
        wvBookings.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBar.setVisibility(View.GONE);
                wvBookings.setVisibility(View.VISIBLE);
            }
        });

        Map<String, String> header_dict = new HashMap<String, String>();
        header_dict.put("App-Source","android");
        header_dict.put("Authorization", s.getString("access_token", ""));
        // Plain concatenation, so the endpoint must end in a slash: an endpoint ending in "/" and
        // reference "R1" give endpoint + "mybooking/R1".
        String url_address = getSharedPreferences("com.raltafen.airportcarrental.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                .getString("BOOKINGS_SITE_ENDPOINT", "https://www.example-host.example/") + "mybooking/" + getIntent().getStringExtra("reference");
        Log.d("TESTING BOOKINGS URL", url_address);
        wvBookings.loadUrl(url_address, header_dict);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed either way, so the base class never handles it while this
        // branch applies.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if(wvBookings.canGoBack()) {
                wvBookings.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
