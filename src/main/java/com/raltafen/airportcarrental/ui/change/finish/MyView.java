/*
 * Callbacks the change-finish presenter calls: setData with the cart and original booking,
 * finishSuccess with the saved booking, plus error, content and loading-overlay states.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.api.cars.v1.ResponseCart;

public interface MyView extends MvpView, LoadingOverlayView {
	void setData(
			ResponseCart responseCart,
			Booking booking
	);

	void finishSuccess(Booking booking);

	void showError(Throwable e);
	void showContent();
}
