/*
 * Drives the shortlist screen. loadData chooses a data source from the login and sync flags in
 * AccountSettings, maps the stored shortlists to list items, and feeds them to the view's loading,
 * data, error and content callbacks. removeShortlist deletes one entry through ShortlistService
 * and then tells the view to drop that row. Removal subscriptions live in one CompositeDisposable
 * that detachView clears, and every call to the view goes through ifViewAttached.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.ui.ShortlistListItem;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final AccountSettings accountSettings;
    private final ShortlistService shortlistService;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    /**
     * Holds only removal subscriptions so detachView can cancel them; clear() leaves it usable for
     * removals after the view is attached again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MyPresenter(AccountSettings accountSettings,
                       ShortlistService shortlistService,
                       UiSchedulersTransformer uiSchedulersTransformer) {

        this.accountSettings = accountSettings;
        this.shortlistService = shortlistService;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(boolean pullToRefresh) {
        ifViewAttached(view -> view.showLoading(pullToRefresh));

        // if pullToRefresh and it's logged in
        // or it's logged in and the shortlist wasn't loaded
        // load it from network
        // else load it from db only
        Observable<List<Shortlist>> shortlistSource;
        // The network is used only when logged in and either a refresh was asked for or the
        // shortlist is not yet loaded. For example, logged in and loaded with no refresh takes the
        // db-only branch, and being logged out always does, whatever pullToRefresh is.
        if ((pullToRefresh && accountSettings.isLoggedIn()) ||
                (accountSettings.isLoggedIn() && !accountSettings.isShortlistLoaded())) {
            // isLoggedIn() is already true inside this branch, so only the linked flag decides;
            // the link step runs on each network load until setShortlistLinked records it.
            if (accountSettings.isLoggedIn() && !accountSettings.isShortlistLinked()) {
                Timber.d("linking + loading from network");
                // Order matters: link first, mark it linked, then fetch from the network and mark
                // it loaded on each emission. If the chain completes without emitting,
                // switchIfEmpty falls back to the db list.
                shortlistSource = shortlistService
                        .link()
                        .doOnNext(s -> accountSettings.setShortlistLinked())
                        .flatMap(s -> shortlistService.listNetwork())
                        .doOnNext(s -> accountSettings.setShortlistLoaded())
                        .switchIfEmpty(shortlistService.list());

            } else {
                Timber.d("loading from network");
                shortlistSource = shortlistService.listNetwork()
                        .doOnNext(s -> accountSettings.setShortlistLoaded())
                        .switchIfEmpty(shortlistService.list());
            }
        } else {
            Timber.d("loading from db only");
            shortlistSource = shortlistService.list();
        }

        // map each shortlist to a list item
        shortlistSource
                .map(s -> {
                    List<ShortlistListItem> items = new ArrayList<>(s.size());
                    for (Shortlist shortlist : s) {
                        items.add(ShortlistListItem.createQuote(shortlist));
                    }
                    return items;
                })
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        data -> ifViewAttached(view -> view.setData(data)),
                        error -> ifViewAttached(view -> view.showError(error, pullToRefresh)),
                        () -> ifViewAttached(MyView::showContent)
                );
    }


    public void removeShortlist(ShortlistListItem item) {
        // On success the view drops the row for each emission; a failure is shown as a non-refresh
        // error.
        compositeDisposable.add(
                shortlistService.remove(item.getShortlist())
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(
                                shortlist -> ifViewAttached(view -> view.removeShortlist(item)),
                                error -> ifViewAttached(view -> view.showError(error, false))
                        )
        );
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the view is detached, so disposed removals deliver nothing more.
        compositeDisposable.clear();
    }
}
