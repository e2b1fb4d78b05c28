/*
 * The contact view contract: setData receives the loaded settings, and showError receives the
 * failure plus whether the load was a pull-to-refresh.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.api.cars.v1.ResponseSettings;

public interface MyView extends MvpView {
    void setData(ResponseSettings settings);
    void showError(Throwable e, boolean pullToRefresh);
}
