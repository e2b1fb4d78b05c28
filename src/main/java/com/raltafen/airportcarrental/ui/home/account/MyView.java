/*
 * Calls the account presenter makes on its screen: showing the loaded account and card, errors,
 * snackbar messages and the change-password dialog, along with the inherited loading overlay.
 */
package com.raltafen.airportcarrental.ui.home.account;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.PaymentCard;

public interface MyView extends MvpView, LoadingOverlayView{
    void setData(Account account, PaymentCard card);

    void showError(Throwable e);

    void showSnackbar(int resId);

    void showChangePasswordDialog();

    void dismissChangePasswordDialog();
}
