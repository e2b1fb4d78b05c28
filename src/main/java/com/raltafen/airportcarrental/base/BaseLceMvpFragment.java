/*
 * Base for Mosby loading/content/error fragments. It inflates getLayoutRes(), binds ButterKnife
 * views in onViewCreated, and in onDestroyView unbinds them and clears compositeDisposable, so
 * subscriptions tied to the view end with it. injectDependencies runs in onAttach ahead of
 * super.onAttach. The error text for the LCE error view comes from ErrorHelper. The snackbar and
 * toolbar helpers are for subclasses.
 */
package com.raltafen.airportcarrental.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.utils.LceAnimatorExt;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

public abstract class BaseLceMvpFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceFragment<CV, M, V, P> {

    /**
     * Empty by default. It is called from onAttach before super.onAttach, so overrides set fields
     * before the rest of the fragment lifecycle runs.
     */
    protected void injectDependencies() { }

    private Unbinder unbinder;
    /**
     * onDestroyView clears this container rather than disposing it. It therefore accepts new
     * subscriptions after the view is recreated.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        injectDependencies();
        super.onAttach(activity);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * True from onViewCreated until onDestroyView sets the unbinder back to null.
     */
    protected final boolean isViewBinded() {
        return unbinder != null;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, so @BindView fields can only be used from
        // this point on.
        unbinder = ButterKnife.bind(this, view);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Assumes onViewCreated ran, since a null unbinder would throw here. Nulling it afterwards
        // makes isViewBinded false.
        unbinder.unbind();
        unbinder = null;
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    protected void animateContentViewIn() {
        // Replaces the default content-in animation with LceAnimatorExt.showContent2 applied to
        // the loading, content and error views.
        LceAnimatorExt.showContent2(loadingView, contentView, errorView);
    }

    @Override
    protected final String getErrorMessage(final Throwable e, final boolean pullToRefresh) {
        return ErrorHelper.getErrorMessage(getContext(), e);
    }

    /**
     * Uses the same mapping as BaseActivity. An IOException gives the network text plus an
     * optional retry action, and an ApiProxyError gives its message. Anything else is logged to
     * Crashlytics and shows the generic text. A null parentView is a no-op.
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

    /**
     * Runs the action only when the host activity implements ToolbarUpdater. Otherwise, including
     * while detached, it does nothing and logs nothing.
     */
    protected void ifToolbarCallback(@NonNull ToolbarAction action) {
        if (getActivity() != null && getActivity() instanceof ToolbarUpdater) {
            action.action((ToolbarUpdater) getActivity());
        }
    }

}
