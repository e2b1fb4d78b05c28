/*
 * Contract the finish screen implements: setData receives the loaded booking, and showError
 * receives the failure from loading it.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.Booking;

public interface MyView extends MvpView {
	public void setData(Booking result);

	public void showError(Throwable e);
}
