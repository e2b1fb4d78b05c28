/*
 * Base Mosby view-state activity. It runs injectDependencies before super.onCreate and binds
 * ButterKnife views on every content change. onDestroy clears compositeDisposable and the binding
 * before Mosby's teardown. It also offers finishCompat, ErrorHelper message lookup, and
 * gotoFragment, which swaps the fragment shown in R.id.fragment_container.
 */
package com.raltafen.airportcarrental.base;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateActivity;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.raltafen.airportcarrental.R;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public abstract class BaseMvpViewStateActivity<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpViewStateActivity<V, P, VS> {
    private static final String TAG = "BaseMvpViewStateActivity";

    protected void injectDependencies() { }

    private Unbinder unbinder;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("BaseMvpViewStateActivity: onCreate");
        // Runs before super.onCreate, so injected fields are set when Mosby creates the presenter
        // and restores the view state.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        Timber.d("BaseMvpViewStateActivity: onContentChanged");
        super.onContentChanged();

        // Releases the old binding before binding a newly set content view.
        if (unbinder != null) { unbinder.unbind(); }
        unbinder = ButterKnife.bind(this);
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        Timber.d("BaseMvpViewStateActivity: onDestroy");
        // Runs before super.onDestroy, so subscriptions stop before Mosby's teardown.
        compositeDisposable.clear();
        if (unbinder != null) { unbinder.unbind(); }
        unbinder = null;
        super.onDestroy();
    }

    protected void finishCompat() {
        // finishAfterTransition exists only from API 21; older versions call finish directly.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    protected final String getErrorMessage(final Throwable e) {
        return ErrorHelper.getErrorMessage(this, e);
    }

    protected void gotoFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // With true, Back returns to the previous fragment. With false, the replaced fragment is
        // dropped and Back cannot bring it back.
        if (addToBackStack) { transaction.addToBackStack(null); }

        // commit() runs asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        transaction .replace(R.id.fragment_container, fragment)
                    .commit();
    }
}
