package com.raltafen.airportcarrental.base.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class MvpRxBasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Uses clear() rather than dispose(), so this final container keeps accepting subscriptions
     * after the view is attached again.
     */
    @Override
    public void detachView() {
        super.detachView();
        // the presenter no longer needs to listen for changes,
        // so all subscriptions can be cleared here
        compositeDisposable.clear();
    }
}
