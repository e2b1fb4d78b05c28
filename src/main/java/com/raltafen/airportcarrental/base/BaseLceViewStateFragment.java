/*
 * Base for Mosby loading/content/error fragments that keep a view state. It injects through
 * AndroidSupportInjection in onAttach and inflates getLayoutRes(). For each view lifecycle it
 * builds a fresh CompositeDisposable and ButterKnife binding, then tears both down in
 * onDestroyView. The loaded model is held in data, which setData writes and getData reads back.
 * Action errors appear as dialogs.
 */
package com.raltafen.airportcarrental.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.MvpLceViewStateFragment;
import com.raltafen.airportcarrental.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public abstract class BaseLceViewStateFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceViewStateFragment<CV, M, V, P> {
    private static final String TAG = "BaseLceViewStateFragment";

    private Unbinder unbinder;
    /**
     * Set to true at the end of onViewCreated and back to false in onDestroyView.
     */
    private boolean viewAvailable = false;
    /**
     * Null until the first onViewCreated. A new instance is built each time because dispose()
     * leaves the old one unusable: anything added to a disposed CompositeDisposable is disposed at
     * once.
     */
    protected CompositeDisposable compositeDisposable;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // Dagger injection runs before super.onAttach, so injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("BaseLceViewStateFragment: onCreateView");
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Timber.d("BaseLceViewStateFragment: onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        unbinder = ButterKnife.bind(this, view);

        viewAvailable = true;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        Timber.d("BaseLceViewStateFragment: onDestroyView");
        // Requires onViewCreated to have run. The unbinder is not nulled here; the next
        // onViewCreated replaces it.
        unbinder.unbind();
        compositeDisposable.dispose();
        viewAvailable = false;
        super.onDestroyView();
    }

    protected final boolean isViewAvailable() {
        return viewAvailable;
    }

    @Override
    public final M getData() {
        Timber.d("BaseLceViewStateFragment: getResponse");
        return data;
    }

    // Save retrieved data
    protected M data;
    @Override
    public void setData(M data) {
        Timber.d("BaseLceViewStateFragment: returnCard");
        this.data = data;
    }

    public void showActionError(Throwable throwable) {
        showErrorDialog(throwable);
    }

    /**
     * The text is throwable.getMessage(), and the close button only dismisses the dialog. It needs
     * getContext(), so the fragment must be attached.
     */
    public void showErrorDialog(Throwable throwable) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setMessage(throwable.getMessage()).setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }
}
