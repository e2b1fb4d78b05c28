/*
 * Base activity that binds ButterKnife views each time content is set, toggles a shared loading
 * overlay, and turns throwables into snackbar messages. injectDependencies runs before
 * super.onCreate, so injected fields are already set when AppCompat creation and fragment
 * restoration inside super.onCreate run. onContentChanged creates the view binding after each
 * setContentView, and onDestroy releases it.
 */
package com.raltafen.airportcarrental.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;

import java.io.IOException;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements LoadingOverlayView {

    /**
     * Looked up by id when views are bound and set back to null on unbind. It can be null when the
     * layout has no view with that id, which is why displayLoadingOverlay checks it first.
     */
    @BindView(R.id.loading_overlay)
    View loadingOverlay;

    /**
     * Set in onContentChanged. onDestroy unbinds it but keeps the reference, so isViewAttached
     * reads it as non-null from then on.
     */
    private Unbinder unbinder;

    /**
     * Empty by default; subclasses override it to inject fields. It is called from onCreate ahead
     * of super.onCreate.
     */
    protected void injectDependencies() { }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // setContentView can run more than once, and each call fires this method again. Unbinding
        // first releases the binding to the old view hierarchy before binding the new one.
        if (unbinder != null) { unbinder.unbind(); }
        unbinder = ButterKnife.bind(this);
    }

    protected final boolean isViewAttached() {
        return unbinder != null;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) { unbinder.unbind(); }
    }

    /**
     * finishAfterTransition exists only from API 21, so older versions fall back to a plain
     * finish.
     */
    public final void finishCompat() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    protected final String getErrorMessage(final Throwable e) {
        return ErrorHelper.getErrorMessage(this, e);
    }

    /**
     * Chooses the text by throwable type. An IOException shows the network error text and adds a
     * retry action when a listener is given. An ApiProxyError shows its own message, and anything
     * else shows the generic text. A null parentView does nothing. e must not be null, because the
     * fallback path calls e.toString().
     */
    protected final void showErrorSnackbar(final View parentView, final Throwable e, @Nullable final View.OnClickListener retryListener) {
        if (parentView != null) {
            Snackbar snackbar;

            if (e instanceof IOException) {
                snackbar = Snackbar.make(parentView, R.string.error_network, Snackbar.LENGTH_LONG);
                if (retryListener != null) {
                    snackbar.setAction(R.string.retry_snackbar_button, retryListener);
                }
                snackbar.show();
            } else {
                // Only non-network failures are recorded in the Crashlytics log; IOExceptions are
                // not.
                FirebaseCrashlytics.getInstance().log(e.toString());
                if (e instanceof ApiProxyError) {
                    snackbar = Snackbar.make(parentView, e.getMessage(), Snackbar.LENGTH_LONG);
                } else {
                    snackbar = Snackbar.make(parentView, R.string.unexpected_error, Snackbar.LENGTH_LONG);
                }
            }

            snackbar.show();
        }
    }

    @Override
    public final void displayLoadingOverlay(final boolean show) {
        Timber.d("Activity: displayLoadingOverlay");
        if (loadingOverlay != null) {
            if (show) {
                if (loadingOverlay.getVisibility() != View.VISIBLE) {
                    loadingOverlay.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadingOverlay.getVisibility() != View.GONE) {
                    loadingOverlay.setVisibility(View.GONE);
                }
            }
        }
    }
}
