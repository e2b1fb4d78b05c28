/*
 * Loads one booking by id from BookingProvider and hands it to the attached finish-screen view, or
 * hands the view the error instead. Both outcomes go through ifViewAttached, so a view that has
 * already detached receives nothing.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

	private final BookingProvider bookingProvider;
	private final UiSchedulersTransformer uiSchedulersTransformer;

	@Inject
	public MyPresenter(BookingProvider bookingProvider,
	                   UiSchedulersTransformer uiSchedulersTransformer) {
		this.bookingProvider = bookingProvider;
		this.uiSchedulersTransformer = uiSchedulersTransformer;
	}

	/**
	 * The returned subscription is not kept, so this presenter never cancels it, and a late result
	 * is simply dropped when no view is attached.
	 */
	public void loadData(Long bookingId) {
		Timber.d("Loading booking " + bookingId);
		bookingProvider.details(bookingId)
				.compose(uiSchedulersTransformer.apply())
				.subscribe(booking -> ifViewAttached(view -> view.setData(booking)),
						throwable -> {
							Timber.e(throwable, "Loading booking " + bookingId + " failed");
							ifViewAttached(view -> view.showError(throwable));
						});
	}
}
