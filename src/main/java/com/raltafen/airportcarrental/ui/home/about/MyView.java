/*
 * Declares the about screen's view as a load-content-error view showing a ResponseAbout.
 */
package com.raltafen.airportcarrental.ui.home.about;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.api.cars.v1.ResponseAbout;

public interface MyView extends MvpLceView<ResponseAbout> {
}
