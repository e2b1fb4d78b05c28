/*
 * Contract the payment screen implements, adding the loading overlay to the MVP view. The
 * presenter calls setData with the cart and booking, submitCart with the cart reference and its
 * JSON, and showError on failures.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {

	void setData(ResponseCart result, NewBooking booking);

	void submitCart(String cartRef, String data);

	void gotoFinish(Long bookingId);

	void showError(Throwable e);
}
