/*
 * The contract the presenter uses to drive the dates screen: loaded booking data, errors, the
 * content state and vehicle results, plus the loading overlay inherited from LoadingOverlayView.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.model.db.SearchResult;

public interface MyView extends MvpView, LoadingOverlayView {
    void setData(DataBean data);
    void showError(Throwable throwable);
    void showContent();
    void displayVehicles(SearchResult result);
}
