/*
 * Loading, content and error view contract whose content is an FAQ list response.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.api.cars.v1.ResponseFAQList;

public interface MyView extends MvpLceView<ResponseFAQList> {
}
