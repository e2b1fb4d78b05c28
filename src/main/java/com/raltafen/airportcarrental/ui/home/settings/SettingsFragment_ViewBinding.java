/*
 * Connects SettingsFragment's layout to its fields and click handlers. The constructor finds the
 * two text views and the switch in source, stores them on the target, and routes clicks on the
 * texts to onLanguageClicked and onCurrenyClicked. unbind undoes this and may run only once per
 * binding.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View view7f0a0324;

  private View view7f0a0317;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from the layout.
    // A layout change therefore fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.txt_language, "field 'txtLanguage' and method 'onLanguageClicked'");
    target.txtLanguage = Utils.castView(view, R.id.txt_language, "field 'txtLanguage'", TextView.class);
    view7f0a0324 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_currency, "field 'txtCurrency' and method 'onCurrenyClicked'");
    target.txtCurrency = Utils.castView(view, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrenyClicked();
      }
    });
    target.locationSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'locationSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLanguage = null;
    target.txtCurrency = null;
    target.locationSwitch = null;

    // Removing the listeners stops taps on a retained view from reaching a fragment whose view
    // fields are now null.
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
  }
}
