/*
 * Loads the data for the settings screen and writes the user's choices back. load maps each
 * settings emission to display strings for the current currency, language and location switch,
 * plus two option lists for the pick dialogs, and hands all three to the attached view. The update
 * methods only write to AppSettings and do not re-run load, so the view keeps the text it set
 * itself.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.utils.DialogOptions;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.settings.Currency;
import com.raltafen.api.cars.v1.settings.Language;
import com.raltafen.utils.Lists;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

	private final UiSchedulersTransformer uiSchedulersTransformer;
	private final AppSettings appSettings;
	private final SettingsProvider settingsProvider;
	private final Map<String, String> countriesISO;

	@Inject

	public MyPresenter(UiSchedulersTransformer uiSchedulersTransformer, AppSettings appSettings,
		SettingsProvider settingsProvider, @Named("countriesISO") Map<String, String> countriesISO) {
		this.uiSchedulersTransformer = uiSchedulersTransformer;
		this.appSettings = appSettings;
		this.settingsProvider = settingsProvider;
		this.countriesISO = countriesISO;
	}

	@SuppressWarnings("unchecked")
	public void load() {
		// Errors from the settings source or from the mapping are only logged. Mosby's
		// ifViewAttached skips the update when no view is attached.
		settingsProvider.settingsObservable()
				.map(settings -> {
					// Runs before the lookups, so the codes they compare against are the ones
					// appSettings holds after validation.
					appSettings.validateCurrentSettings(settings);

					Timber.d("AppSettings: " + appSettings.toString());

					Currency currency = Lists.find(settings.getCurrencies(), value -> value.getCode().equals(appSettings.getCurrency()));
					Language language = Lists.find(settings.getLanguages(), value -> value.getCode().equals(appSettings.getLanguage()));

					// The view reads these keys back: currency and language hold display text, and
					// location holds "1" or "0". A lookup that gives null becomes an empty string
					// rather than a missing key.
					Map<String, String> data = new HashMap<>(2);

					if (currency != null) {

						if (TextUtils.isEmpty(currency.getCode())) {
							data.put("currency", currency.getLabel());
						} else {
							// For example, label Euro with code EUR shows as "Euro (EUR)", while
							// an empty code shows the label alone.
							data.put("currency", currency.getLabel() + " (" + currency.getCode() + ")");
						}

					} else {
						data.put("currency", "");
					}
					if (language != null) {
						data.put("language", language.getLabel());
					} else {
						data.put("language", "");
					}
					data.put("location", appSettings.isLocationServiceEnabled() ? "1" : "0");

					// Labels follow the same rule as the currency text above, and the value handed
					// back on selection is the currency code.
					DialogOptions<Currency> currencyDialogOptions = new DialogOptions<>(settings.getCurrencies(),
							new DialogOptions.accessor<Currency>() {
								@Override
								public String getLabel(Currency element) {
									if (TextUtils.isEmpty(element.getCode())) {
										return element.getLabel();
									}
									return element.getLabel() + " (" + element.getCode() + ")";
								}

								@Override
								public String getValue(Currency element) {
									return element.getCode();
								}
							});


					DialogOptions<Language> languageDialogOptions = new DialogOptions<>(settings.getLanguages(), new DialogOptions.accessor<Language>() {
						@Override
						public String getLabel(Language element) {
							return element.getLabel();
						}

						@Override
						public String getValue(Language element) {
							return element.getCode();
						}
					});

					// Language options come first in the inner pair, matching the order setData
					// expects after the data map.
					return Pair.create(data, Pair.create(languageDialogOptions, currencyDialogOptions));
				})
				.compose(uiSchedulersTransformer.apply())
				.subscribe(pair ->
						ifViewAttached(view -> view.setData(
								pair.first,
								pair.second.first,
								pair.second.second)),
						throwable -> Timber.e(throwable, "Failed to load settings")
				);
	}

	/**
	 * These setters refresh no view. The fragment updates its own text before calling them.
	 */
	void updateCurrency(String value) {
		appSettings.setCurrency(value);
	}

	void updateLanguage(String value) {
		appSettings.setLanguage(value);
	}

	void updateLocationService(Boolean value) {
		appSettings.setLocationService(value);
	}
}
