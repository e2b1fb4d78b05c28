/*
 * Shows the full rental terms as HTML in a dialog with one button that closes it. The terms string
 * comes from the constructor or, when the system recreates the fragment, from the saved state that
 * onCreate restores. onCreateView binds the views, loads the HTML into the web view and subscribes
 * to button clicks. onDestroyView releases the bindings and the click subscription.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltafen.airportcarrental.R;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class FullTermsDialog extends AppCompatDialogFragment {
    /**
     * Holds the button-click subscription for the current view. It is cleared rather than disposed
     * in onDestroyView, so it can take a new subscription when the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Bundle key under which the terms are kept in the saved state.
     */
    public static final String FULLTERMS = "FullTermsDialog.FULLTERMS";
    String fullTerms;
    @BindView(R.id.html_content) WebView webView;
    @BindView(R.id.btn_positive) Button positiveButton;
    private Unbinder unbinder;

    /**
     * The terms are held in this field, and in the saved state when the system recreates the
     * dialog.
     */
    public FullTermsDialog(String fullTerms) {
        this.fullTerms = fullTerms;
    }

    /** Used by the system when it recreates the dialog; the terms come from the saved state. */
    public FullTermsDialog() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FULLTERMS, fullTerms);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a saved state; a new one keeps the value passed to its
        // constructor.
        if (savedInstanceState != null) {
            fullTerms = savedInstanceState.getString(FULLTERMS);
        }
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.MyDialog_NoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fullterms, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With null terms the web view stays empty, but the close button is still wired up.
        if (fullTerms != null) {
            Timber.d(fullTerms);

            // Both normal and fixed-width text default to size 14, and the HTML is then loaded
            // from the string with no base URL.
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultFontSize(14);
            webSettings.setDefaultFixedFontSize(14);

            webView.loadDataWithBaseURL(null, fullTerms, "text/html", "UTF-8", null);}
        compositeDisposable.add((RxView.clicks(positiveButton))
                .subscribe(__ -> dismiss())
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, and clear drops the click subscription so it no
        // longer holds the destroyed button.
        unbinder.unbind();
        compositeDisposable.clear();
        unbinder = null;
    }

}
