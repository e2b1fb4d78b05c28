/*
 * Runs the sign-in requests for the sign-in screen. Each login method shows the view's loading
 * overlay, asks AccountProvider for an account with the given credentials, composes the stream
 * with the UI schedulers transformer and reports back through MyView. Every subscription goes into
 * one CompositeDisposable that detachView clears, so results that arrive after the view leaves are
 * dropped. On success the overlay is left for the view to handle; on failure it is hidden before
 * the error is shown.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    /**
     * Holds every in-flight login subscription. clear() in detachView disposes them but keeps the
     * container usable, so a reattached view can start new logins.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @NonNull
    private final AccountProvider accountProvider;

    @NonNull
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(
            @NonNull AccountProvider accountProvider,
            @NonNull UiSchedulersTransformer uiSchedulersTransformer) {

        this.accountProvider = accountProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    @Override
    public void detachView() {
        super.detachView();

        // Clearing after super.detachView() cancels pending requests, so none of them call back
        // after the view is gone.
        compositeDisposable.clear();
    }

    void loginWithEmailPassword(@NonNull String email, @NonNull String password) {
        // The overlay is shown before subscribing, so it is already up even if the request
        // finishes at once. ifViewAttached turns each view call into a no-op while no view is
        // attached.
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        compositeDisposable.add(
                accountProvider.getAccountFromEmailPassword(email, password)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(
                                account -> ifViewAttached(MyView::loginSuccess),
                                e -> ifViewAttached(
                                        view -> {
                                            // Only the error path hides the overlay here. On
                                            // success the overlay stays up while the view moves on
                                            // to the home screen.
                                            view.displayLoadingOverlay(false);
                                            view.showError(e);
                                        })));
    }

    /**
     * Same flow as loginWithEmailPassword, but the second credential is a reference rather than a
     * password. The fragment calls this when its checkbox is checked.
     */
    void loginWithEmailReference(@NonNull String email, @NonNull String reference) {
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        compositeDisposable.add(
                accountProvider.getAccountFromEmailReference(email, reference)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(
                                account -> ifViewAttached(MyView::loginSuccess),
                                e -> ifViewAttached(
                                        view -> {
                                            view.displayLoadingOverlay(false);
                                            view.showError(e);
                                        })));
    }


    /**
     * Same overlay, disposal and reporting rules as the email logins; only the AccountProvider
     * call differs.
     */
    void loginWithGoogleToken(@NonNull String token) {
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        compositeDisposable.add(
                accountProvider.getAccountFromGoogleToken(token)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(
                                account -> ifViewAttached(MyView::loginSuccess),
                                e -> ifViewAttached(
                                        view -> {
                                            view.displayLoadingOverlay(false);
                                            view.showError(e);
                                        })));
    }

    void loginWithFacebookToken(@NonNull String token) {
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        compositeDisposable.add(
                accountProvider.getAccountFromFacebookToken(token)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(
                                account -> ifViewAttached(MyView::loginSuccess),
                                e -> ifViewAttached(
                                        view -> {
                                            view.displayLoadingOverlay(false);
                                            view.showError(e);
                                        })));
    }
}
