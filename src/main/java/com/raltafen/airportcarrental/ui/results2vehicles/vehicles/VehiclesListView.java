/*
 * Contract the presenter uses on the vehicle list screen: setData replaces the shown quotes
 * together with filter count, sort option and total, and showShorlistAction reports a shortlist
 * change.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;

import java.util.List;

public interface VehiclesListView extends MvpView {

    void setData(List<VehicleQuoteReadOnly> quotes, int appliedFiltersCount, VehiclesSorter.SortOption currentSortingOption, int totalQuotesCount);

    void showShorlistAction(ShortlistChangedEvent event);
}
