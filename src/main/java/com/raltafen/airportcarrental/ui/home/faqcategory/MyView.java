/*
 * View contract for loading, showing and failing on one FAQ response.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.api.cars.v1.ResponseFAQList;

public interface MyView extends MvpLceView<ResponseFAQList> {
}
