/*
 * View contract for the extras step: render a cart with its booking, go to details or to the
 * extra-policy step, report an error, and toggle the overlay.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {

    void setData(ResponseCart responseCart, NewBooking newBooking);

    void gotoDetails();

    void gotoExtraPolicy();

    void showError(Throwable e);
}
