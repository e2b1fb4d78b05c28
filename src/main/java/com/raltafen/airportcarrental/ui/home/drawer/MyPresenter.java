/*
 * Drawer presenter that logs the given account out through AccountCurrent on the UI schedulers and
 * then tells an attached view to show search. A failed logout is only logged and leaves the view
 * as it was.
 */
package com.raltafen.airportcarrental.ui.home.drawer;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final AccountCurrent accountCurrent;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(AccountCurrent accountCurrent,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.accountCurrent = accountCurrent;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void logout(Account account) {
        accountCurrent.logout(account).compose(uiSchedulersTransformer.apply())
                .subscribe(result -> {
                    // ifViewAttached skips the call when the view detached before the logout
                    // finished.
                    ifViewAttached(MyView::showSearch);
                }, throwable -> {
                    Timber.e(throwable, "Logout failed");
                });
    }

}
