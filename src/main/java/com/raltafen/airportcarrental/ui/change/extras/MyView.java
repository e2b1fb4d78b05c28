/*
 * Callbacks the presenter drives on this screen: show content, bind cart price with the new
 * booking, report an error, go to the final step, or toggle the loading overlay.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {
    void showContent();

    void setData(ResponseCart cartPrice, NewBooking newBooking);

    void showError(Throwable e);

    void gotoFinal(String cart);
}
