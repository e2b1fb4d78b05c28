/*
 * Base fragment for the quote-details tabs: it inflates the layout a subclass names, then passes a
 * ResponseQuoteDetails and the new view to the subclass's bindData. The response comes from
 * setResponse when that was called before the view exists. Otherwise it comes from the injected
 * relay's observable, and each emitted value is cached and bound as it arrives. Injection runs in
 * onAttach, so the relay field is filled before onViewCreated can read it. The relay subscription
 * lives only as long as the view and is disposed in onDestroyView.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class TabBase extends Fragment {

    /**
     * Filled by injection in onAttach; read only when no response was set beforehand.
     */
    @Inject ResponseQuoteDetailsRelay responseQuoteDetailsRelay;
    /**
     * Cached response; once set, a later re-creation of the view binds it directly instead of
     * subscribing again.
     */
    private ResponseQuoteDetails response;
    /**
     * Handle to the relay subscription, disposed together with the view.
     */
    private Disposable subscribe;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Returns this fragment so a caller can create it, fill it and pass it on in one expression.
     */
    public Fragment setResponse(ResponseQuoteDetails responseQuoteDetails) {
        response = responseQuoteDetails;

        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A cached response skips the relay entirely; otherwise each emitted response replaces the
        // cache and is bound to this same view.
        if (response != null) {
            bindData(response, view);
        } else {
            subscribe = responseQuoteDetailsRelay
                    .getResponseObservable()
                    .subscribe(response -> {
                        this.response = response;
                        bindData(response, view);
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view was bound from a cached response, since no subscription was made in
        // that case.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void bindData(ResponseQuoteDetails responseQuoteDetails, View view);
}
