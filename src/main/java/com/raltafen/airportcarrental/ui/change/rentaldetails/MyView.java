/*
 * Contract the rental-details presenter drives: data delivery, update completion, error display,
 * content display and the loading overlay.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;

public interface MyView extends MvpView,
        LoadingOverlayView {

    void setData(DataBean data);

    void finishedUpdate();

    void showError(Throwable e);

    void showContent();

}
