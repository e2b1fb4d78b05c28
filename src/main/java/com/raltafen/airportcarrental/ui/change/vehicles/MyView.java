/*
 * Callbacks driven by MyPresenter: setData with each loaded quote list, showContent on completion,
 * showError on failure.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;

import java.util.List;

public interface MyView extends MvpView {
    void setData(List<VehicleQuoteReadOnly> data);

    void showContent();

    void showError(Throwable error);
}
