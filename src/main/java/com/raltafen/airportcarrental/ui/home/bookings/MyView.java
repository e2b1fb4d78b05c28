/*
 * The bookings list view contract: an LCE view over a list of BookingListItem, which MyPresenter
 * fills through setData, showError and showContent.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.model.ui.BookingListItem;

import java.util.List;

public interface MyView extends MvpLceView<List<BookingListItem>> {
}
