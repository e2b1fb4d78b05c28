/*
 * Callbacks the details presenter drives: one combined setData for the first load, setAccountData
 * for account-only refreshes, gotoPayment after a form is submitted, and showError for load
 * failures. Overlay control is inherited from LoadingOverlayView.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {
    void setData(Account account, ResponseCart responseCart, NewBooking booking, FormDetails formDetails);

    void setAccountData(Account account);

    void gotoPayment();

    void showError(Throwable e);
}
