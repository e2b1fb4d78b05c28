/*
 * Shows a caption and an HTML page in a WebView, and sets the host toolbar to a close icon with
 * the given title. The three strings come from the constructor and are written to the saved state.
 * When the fragment is recreated through the no-argument constructor, onViewCreated reads them
 * back. The layout comes from getLayoutRes and the views are bound through @BindView.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseFragmentNoDagger;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.utils.TextUtils;

public class HtmlFragment extends BaseFragmentNoDagger {
    String toolbarTitle;
    String title;
    String html;

    @BindView(R.id.html)
    WebView webView;

    @BindView(R.id.title)
    TextView titleView;

    private static final String STATE_TOOLBAR_TITLE = "toolbarTitle";
    private static final String STATE_TITLE = "title";
    private static final String STATE_HTML = "html";

    /**
     * Used by the system when it recreates the fragment; the values are restored from the saved
     * state.
     */
    public HtmlFragment() {
    }


    /**
     * Parameter order is html, title, toolbarTitle, the reverse of the order the navigation action
     * uses.
     */
    public HtmlFragment(String html,String title,String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        this.title = title;
        this.html = html;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // getString with a default keeps the field's current value when the saved entry is
            // missing or null.
            toolbarTitle = savedInstanceState.getString(STATE_TOOLBAR_TITLE, toolbarTitle);
            title = savedInstanceState.getString(STATE_TITLE, title);
            html = savedInstanceState.getString(STATE_HTML, html);
        }

        // Without this call, the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);

        // An empty title hides the caption view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(14);
        settings.setDefaultFixedFontSize(14);

        // Passes null for both the base URL and the history URL, and loads the page as UTF-8
        // text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves under the same keys that onViewCreated reads, so the three strings survive
        // recreation.
        outState.putString(STATE_TOOLBAR_TITLE, toolbarTitle);
        outState.putString(STATE_TITLE, title);
        outState.putString(STATE_HTML, html);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Removes any items already in the menu, so this screen shows none of them.
        menu.clear();

        ifToolbarCallback((ToolbarUpdater updater) -> {
            updater.setNavigationIconTitleSubtitle(R.drawable.ic_close_white_24dp, toolbarTitle, null);
            updater.setLogo(0);
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_html;
    }
}
