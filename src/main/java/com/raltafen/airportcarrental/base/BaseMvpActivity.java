/*
 * Base Mosby MVP activity. It runs injectDependencies before super.onCreate and binds ButterKnife
 * views in onContentChanged. In onDestroy it clears compositeDisposable and the binding before
 * Mosby's own teardown in super.onDestroy. displayLoadingOverlay toggles the loading_overlay view,
 * and showErrorSnackbar builds a snackbar from a throwable. A network error with a retry action
 * stays on screen until dismissed.
 */
package com.raltafen.airportcarrental.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.R;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import timber.log.Timber;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> implements LoadingOverlayView {
    private static final String TAG = "BaseMvpActivity";

    /**
     * Null when the layout lacks this id or after unbind; displayLoadingOverlay checks for that.
     */
    @BindView(R.id.loading_overlay)
    View loadingOverlay;

    protected void injectDependencies() { }

    private Unbinder unbinder;
    /**
     * Cleared in onDestroy, so subscriptions added by subclasses end with the activity.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("BaseMvpActivity: onCreate");
        // Runs before super.onCreate, so injected fields exist when Mosby creates the presenter
        // during onCreate.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        Timber.d("BaseMvpActivity: onContentChanged");
        super.onContentChanged();

        // Releases the previous binding when setContentView is called again.
        if (unbinder != null) { unbinder.unbind(); }
        unbinder = ButterKnife.bind(this);
    }

    protected final boolean isViewAttached() {
        return unbinder != null;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        Timber.d("BaseMvpActivity: onDestroy");
        // Runs before super.onDestroy, so subscriptions stop before Mosby detaches the presenter.
        compositeDisposable.clear();
        if (unbinder != null) { unbinder.unbind(); }
        // Nulled so that isViewAttached reports false after destruction.
        unbinder = null;
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void finishCompat() {
        // The AndroidX helper does the API-level check itself: it uses the transition on API 21
        // and above and a plain finish below that.
        supportFinishAfterTransition();
    }

    protected final String getErrorMessage(final Throwable e) {
        return ErrorHelper.getErrorMessage(this, e);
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

    /**
     * An IOException shows the network text. Other throwables use getErrorMessage(e) as text and,
     * unlike the fragments, are not logged to Crashlytics. A null parentView is a no-op.
     */
    protected final void showErrorSnackbar(final View parentView, final Throwable e, @Nullable final View.OnClickListener retryListener) {
        if (parentView != null) {
            Snackbar snackbar;

            if (e instanceof IOException) {
                if (retryListener != null) {
                    // With a retry listener, LENGTH_INDEFINITE keeps the retry action reachable
                    // until it is tapped or the snackbar is dismissed.
                    snackbar = Snackbar.make(parentView, R.string.error_network, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.retry_snackbar_button, retryListener);
                } else {
                    snackbar = Snackbar.make(parentView, R.string.error_network, Snackbar.LENGTH_LONG);
                }
                snackbar.show();
            } else {
                snackbar = Snackbar.make(parentView, getErrorMessage(e), Snackbar.LENGTH_LONG);
            }

            snackbar.show();
        }
    }
}
