/*
 * Loading, content and error view contract whose content is the settings response.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.api.cars.v1.ResponseSettings;

public interface MyView extends MvpLceView<ResponseSettings> {

}
