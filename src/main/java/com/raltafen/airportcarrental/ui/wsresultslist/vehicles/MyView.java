/*
 * Calls the presenter makes on the vehicles results screen: replace the list, show loading, error
 * or completion with a found count and error text, and report a shortlist change.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;

import java.util.List;

public interface MyView extends MvpView {

    void setData(final List<VehicleQuoteReadOnly> vehicleQuotes);

    void showLoading();

    void showError();

    void showCompleted(int foundQuotes, String errors);

    void showShortlistAction(ShortlistChangedEvent event);
 }
