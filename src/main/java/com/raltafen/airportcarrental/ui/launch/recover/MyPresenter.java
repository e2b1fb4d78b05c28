/*
 * Drives the password-recovery screen. recoverPassword shows the loading overlay, asks
 * AccountProvider to recover the password for the given email, and routes the result through the
 * UI schedulers transformer. On success the view hides the overlay and shows the server's recovery
 * message; on failure it hides the overlay and shows the error. Every view call is wrapped in
 * ifViewAttached, so a result that arrives after the view has detached is dropped.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountProvider;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final AccountProvider accountProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(AccountProvider accountProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.accountProvider = accountProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void recoverPassword(String email){
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        accountProvider.recoverPassword(email)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(login -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.showSuccessMessage(login.getRecover_message());

                }), e -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.showError(e);
                }));
    }
}
