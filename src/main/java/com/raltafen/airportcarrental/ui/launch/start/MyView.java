/*
 * Callbacks the landing presenter calls on its screen: routing to login or home, errors, the
 * loaded account and booking details, plus the loading overlay inherited from LoadingOverlayView.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

public interface MyView extends MvpView, LoadingOverlayView {

    void showLoginScreen();

    void skipLoginScreen();

    void showError(Throwable t);

    void setData(Account account);

    void gotoBookingDetails(DetailsBean detailsBean);
}
