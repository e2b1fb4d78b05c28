/*
 * Presenter base that runs an Observable through a UI scheduler transformer and routes each item
 * to onAccept and any error to onError. The pullToRefresh flag is carried through to onError.
 * Subscriptions collect in a CompositeDisposable that attachView creates. detachView disposes it
 * only when the presenter is not retained.
 */
package com.raltafen.airportcarrental.base.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * Common code used in RX presenters.
 */
public abstract class BaseRxPresenter<V extends MvpView, M> extends MvpBasePresenter<V> {

    protected CompositeDisposable compositeDisposable;

    /**
     * Precondition: attachView must have run first, because compositeDisposable is null before
     * that and again after a non-retained detach.
     */
    public void subscribe(Observable<M> observable, UiSchedulersTransformer uiTransformer,
                          boolean pullToRefresh) {
        compositeDisposable.add(
                observable
                        .compose(uiTransformer.apply())
                        .doOnError(e-> {
                            // Errors are logged here and still reach the subscriber's error
                            // callback below.
                            Timber.e(e);
                        })
                        .subscribe(
                                this::onAccept,
                                t -> this.onError(t, pullToRefresh)
                        ));
    }

    public abstract void onAccept(M data);

    public abstract void onError(Throwable t, boolean pullToRefresh);

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // It is created only when absent, so a retained presenter that is reattached keeps its
        // running subscriptions.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // For a retained instance, subscriptions survive the detach. Otherwise they are disposed
        // and the field is nulled, so the next attachView builds a new container.
        if (!retainInstance) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
