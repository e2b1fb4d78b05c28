/*
 * Drives the registration screen. register shows the loading overlay, wraps the email and password
 * in an AccountDetails request, and sends it through AccountProvider using the schedulers from the
 * UI transformer. Success hides the overlay and shows the server's registration message; failure
 * hides it and hands the error to the view. The subscription is kept in a CompositeDisposable that
 * detachView clears unless the instance is being retained, so a pending request is cancelled when
 * the view goes away for good.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.api.cars.v1.AccountDetails;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    /**
     * Holds in-flight registration subscriptions. It is cleared rather than disposed, so it stays
     * usable for later register calls.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final AccountProvider accountProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(AccountProvider accountProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.accountProvider = accountProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void register(String email, String password)   {
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        AccountDetails accountDetails = new AccountDetails();
        accountDetails.setEmail(email);
        accountDetails.setPassword(password);

        compositeDisposable.add(accountProvider.registerAccount(accountDetails)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(login -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.showSuccessMessage(login.getRegistration_message());

                }), e -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.showError(e);
                })));
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (!retainInstance) {
            // With retainInstance true, the request keeps running and its result reaches the view
            // if one is attached again.
            compositeDisposable.clear();
        }
    }

}
