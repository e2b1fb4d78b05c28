/*
 * Shows the settings screen. When the view is created it wires the location switch to the
 * presenter and asks the presenter to load; setData then fills the currency and language text, the
 * switch and the option lists. Tapping a text opens a pick dialog built lazily from those lists,
 * and choosing an item updates the text at once and passes its value to the presenter. The dialogs
 * live only as long as the view and are dismissed and dropped in onDestroyView.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.utils.DialogOptions;
import com.raltafen.api.cars.v1.settings.Currency;
import com.raltafen.api.cars.v1.settings.Language;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Map;

import javax.inject.Inject;

public class SettingsFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

	@Inject
	MyPresenter presenter_;

	@BindView(R.id.txt_language)
	TextView txtLanguage;
	@BindView(R.id.txt_currency)
	TextView txtCurrency;
	@BindView(R.id.switch1)
	SwitchCompat locationSwitch;

	private AlertDialog currencyDialog;
	private AlertDialog languageDialog;

	private DialogOptions<Language> languages;
	private DialogOptions<Currency> currencies;

	@Override
	public MyPresenter createPresenter() {
		// Hands the injected presenter to the MVP base. The field stays null until
		// injectDependencies has run AndroidSupportInjection.
		return presenter_;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_settings;
	}

	@Override
	protected void injectDependencies() {
		AndroidSupportInjection.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ifToolbarCallback(callback -> {
			callback.setNavigationIconTitleSubtitle(0, getString(R.string.settings), null);
			callback.setLogo(0);
		});

		// skipInitialValue drops the state emitted on subscription, so only later toggles reach
		// the presenter. setChecked in setData also passes through here when it changes the state,
		// writing back the value just loaded.
		compositeDisposable.add(
				RxCompoundButton.checkedChanges(locationSwitch)
						.skipInitialValue()
						.subscribe(checked -> getPresenter().updateLocationService(checked))
		);

		// The result arrives through setData; until then the click handlers ignore taps.
		getPresenter().load();
	}

	@Override
	public void onDestroyView() {

		// Dismissing keeps a dialog from outliving its view, and clearing the fields makes the
		// next view build fresh dialogs.
		if (currencyDialog != null) currencyDialog.dismiss();
		if (languageDialog != null) languageDialog.dismiss();
		currencyDialog = null;
		languageDialog = null;

		super.onDestroyView();
	}

	@OnClick(R.id.txt_currency)
	public void onCurrenyClicked() {
		// The options are null until setData has run, so a tap before loading finishes does
		// nothing instead of building a dialog from null.
		if (currencies != null) {
			getCurrencyDialog().show();
		}
	}

	@OnClick(R.id.txt_language)
	public void onLanguageClicked() {
		if (languages != null) {
			getLanguageDialog().show();
		}
	}

	@Override
	public void setData(Map<String, String> data, DialogOptions<Language> language, DialogOptions<Currency> currency) {

		// The view fields are null once the binding's unbind has cleared them, so data that
		// arrives after the view is gone only updates the option lists.
		if (txtCurrency != null) txtCurrency.setText(data.get("currency"));
		if (txtLanguage != null) txtLanguage.setText(data.get("language"));

		// Only the exact string "1" checks the switch; "0", an empty value or a missing value
		// leaves it unchecked.
		if (locationSwitch != null) locationSwitch.setChecked("1".equals(data.get("location")));

		this.languages = language;
		this.currencies = currency;
	}

	private Dialog getCurrencyDialog() {
		// Built once per view from the options held at that moment, then reused for later taps.
		if (currencyDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
			currencyDialog = builder
					.setTitle(getString(R.string.choose_your_currency))
					.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
					.setItems(currencies.getOptions(), (dialog, which) -> {
						// which is the tapped row's index, used to look up both the stored value
						// and the label shown in the text.
						String value = currencies.getValue(which);
						if (txtCurrency != null) txtCurrency.setText(currencies.getOption(which));
						getPresenter().updateCurrency(value);
					})
					.create();
		}
		return currencyDialog;
	}

	private Dialog getLanguageDialog() {
		if (languageDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
			languageDialog = builder
					.setTitle(getString(R.string.choose_your_language))
					.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
					.setItems(languages.getOptions(), (dialog, which) -> {
						String value = languages.getValue(which);
						if (txtLanguage != null) txtLanguage.setText(languages.getOption(which));
						getPresenter().updateLanguage(value);
					})
					.create();
		}
		return languageDialog;
	}

	@dagger.Module
	public abstract static class Module {
		@FragmentScope
		@ContributesAndroidInjector
		abstract SettingsFragment contributeInjector();
	}
}
