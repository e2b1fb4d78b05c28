/*
 * Declares the single callback through which the settings presenter pushes display text and the
 * language and currency choices to the screen.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.utils.DialogOptions;
import com.raltafen.api.cars.v1.settings.Currency;
import com.raltafen.api.cars.v1.settings.Language;

import java.util.Map;

public interface MyView extends MvpView {
	void setData(Map<String, String> data, DialogOptions<Language> language, DialogOptions<Currency> currency);
}
