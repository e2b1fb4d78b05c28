/*
 * Loads about-us data for the MyView it is attached to. loadData subscribes to the provider's
 * observable with the UI schedulers applied, then passes a result to setData followed by
 * showContent, or an error to showError. Both paths go through ifViewAttached, so results that
 * arrive after the view detaches are dropped.
 */
package com.raltafen.airportcarrental.ui.home.about;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AboutUsProvider;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final AboutUsProvider aboutUsProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(AboutUsProvider aboutUsProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.aboutUsProvider = aboutUsProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    void loadData() {
        aboutUsProvider
            .aboutUsObservable()
            .compose(uiSchedulersTransformer.apply())
            .subscribe(
                data -> ifViewAttached(view -> {
                    // setData runs before showContent, so the view already holds the data when it
                    // switches to the content state.
                    view.setData(data);
                    view.showContent();
                }),
                e-> ifViewAttached(view->view.showError(e, false)));
    }
}
