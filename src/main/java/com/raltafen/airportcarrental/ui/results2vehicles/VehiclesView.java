/*
 * Contract for the vehicles screen. The presenter calls showContent once the stored vehicles have
 * loaded.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface VehiclesView extends MvpView
{
    void showContent();

}
