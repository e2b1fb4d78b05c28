/*
 * A presenter for the account screen that loads the current account, updates it, and changes its
 * password, reporting the results to an attached MyView. Each operation runs its service call
 * through the UI schedulers transformer and delivers the results inside ifViewAttached, so a
 * detached view simply misses them. loadAccount and updateAccount wrap their work in the loading
 * overlay. changePassword leaves the overlay alone and drives the password dialog instead.
 */
package com.raltafen.airportcarrental.ui.home.account;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.service.db.LocalCards;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final AccountCurrent accountCurrent;
    private final AccountProvider accountProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final LocalCards localCards;

    @Inject public MyPresenter(AccountCurrent accountCurrent, AccountProvider accountProvider, UiSchedulersTransformer uiSchedulersTransformer, LocalCards localCards) {
        this.accountCurrent = accountCurrent;
        this.accountProvider = accountProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.localCards = localCards;
    }

    public void loadAccount() {

        // The overlay is shown before subscribing and is hidden on both success and error.
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        // For each emitted account, the matching card is fetched and paired with it by zip. zip
        // waits for both sources, so if getCard completes without emitting, setData is not called
        // and the overlay stays up.
        accountCurrent.getCurrentAccountObservable()
                .flatMap(account -> Observable.zip(
                        Observable.just(account),
                        localCards.getCard(account),
                        (account1, card) -> Pair.create(account1, card)))
                .compose(uiSchedulersTransformer.apply())
                .subscribe(pair -> ifViewAttached(view -> {

                    view.setData((Account) pair.first, (PaymentCard) pair.second);
                    view.displayLoadingOverlay(false);
                }), e -> {
                    // The error is printed to the log as well as shown on the view.
                    e.printStackTrace();
                    ifViewAttached(view -> {
                        view.displayLoadingOverlay(false);
                        view.showError(e);
                    });
                });
    }

    public void updateAccount(Account account) {
        ifViewAttached(view -> view.displayLoadingOverlay(true));
        // The value emitted on success is ignored; any emission counts as a successful update.
        accountProvider.updateAccount(account)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(o -> {
                    ifViewAttached(view -> {
                        view.displayLoadingOverlay(false);
                        view.showSnackbar(R.string.account_has_been_updated);
                    });
                }, e -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.showError(e);
                }));
    }

    public void changePassword(Account account){

        // On success a snackbar is shown and the dialog is dismissed. On failure the dialog is
        // shown again together with the error.
        accountProvider.changePassword(account)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(account1 -> {
                    ifViewAttached(view -> {

                        view.showSnackbar(R.string.password_has_been_changed);
                        view.dismissChangePasswordDialog();

                    });

                }, error -> {
                    ifViewAttached(view -> {
                        view.showChangePasswordDialog();
                        view.showError(error);
                    });
                });

    }
}
