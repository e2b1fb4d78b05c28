/*
 * Contract the presenter drives: set methods fill the lists, show methods reveal them, showLoading
 * adjusts the progress state and showError reports failures.
 */
package com.raltafen.airportcarrental.ui.locations;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.Location;

import java.util.List;

public interface LocationsView extends MvpView {
    void setFoundLocations(List<Location> locations);
    void showLoading(boolean show);
    void showError(Throwable e);
    void setRecentAndNearbyLocations(List<Location> a, List<Location> p);
    void showRecentAndNearbyLocations();
    void showFoundLocations();
}
