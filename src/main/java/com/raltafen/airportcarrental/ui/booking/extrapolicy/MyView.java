/*
 * View contract for the extra-policy step: render a cart with its booking, move on to details,
 * report an error, and toggle the loading overlay.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {

    void setData(ResponseCart responseCart, NewBooking newBooking);

    void gotoDetails();

    void showError(Throwable e);
}
