/*
 * Fetches app settings for the contact screen and hands them to the view on UI schedulers. Errors
 * reach showError with pullToRefresh set to false. The subscription is not stored, so the
 * presenter keeps no state between calls.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.SettingsProvider;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final SettingsProvider settingsProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(SettingsProvider settingsProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.settingsProvider = settingsProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    /**
     * Package-private; ContactFragment calls it from onViewCreated, so each view creation starts a
     * new subscription.
     */
    void loadData() {
        settingsProvider.settingsObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        response -> ifViewAttached(view -> view.setData(response)),
                        error -> ifViewAttached(view -> view.showError(error, false)));
    }
}
