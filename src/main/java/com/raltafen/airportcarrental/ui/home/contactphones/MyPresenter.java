/*
 * Fetches the settings response and hands it to the attached view, or reports the failure as an
 * error.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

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

    void loadData() {
        // The transformer applies the UI schedulers before subscribing. On success, setData runs
        // before showContent, so the list is filled before it becomes visible. ifViewAttached
        // drops the result if the view has detached meanwhile, and errors reach showError with
        // pullToRefresh false.
        settingsProvider.settingsObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(session -> ifViewAttached(view -> {
                    view.setData(session);
                    view.showContent();
                }), error -> ifViewAttached(view -> view.showError(error, false)));
    }
}
