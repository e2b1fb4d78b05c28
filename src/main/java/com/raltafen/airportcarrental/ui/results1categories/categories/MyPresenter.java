/*
 * Forwards search-location responses to the view while it is attached. attachView subscribes to
 * the relay's observable, applies the UI schedulers transformer, logs each item and passes it to
 * setData. detachView disposes that subscription, so every detachView must follow an attachView.
 * loadContent does nothing.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final ResponseSearchLocationRelay responseSearchLocationRelay;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    /**
     * Holds the subscription from the most recent attachView. It is null until the first attach.
     */
    private Disposable subscribe;

    @Inject
    public MyPresenter(ResponseSearchLocationRelay responseSearchLocationRelay,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.responseSearchLocationRelay = responseSearchLocationRelay;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadContent() {

    }

    @Override
    public void attachView(MyView view) {
        super.attachView(view);

        subscribe = responseSearchLocationRelay.getResponseObservable()
                .compose(uiSchedulersTransformer.apply())
                .doOnNext(searchResultResponseSearchLocationPair -> Timber.d("got new responseSearchLocation"))
                .subscribe(searchResultResponseSearchLocationPair -> ifViewAttached(view1 -> view1.setData(searchResultResponseSearchLocationPair)));
    }

    @Override
    public void detachView() {
        super.detachView();

        subscribe.dispose();
    }
}
