/*
 * ButterKnife binder for SecurityDialog: the constructor looks up each annotated view in the
 * inflated layout and stores it in the dialog's field, and unbind clears those fields again.
 */
package com.raltafen.airportcarrental.ui.card;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class SecurityDialog_ViewBinding implements Unbinder {
  private SecurityDialog target;

  public SecurityDialog_ViewBinding(SecurityDialog target, View source) {
    this.target = target;

    // Required lookups fail at once if an id is missing from the layout or holds a different view
    // type.
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.pinText = Utils.findRequiredViewAsType(source, R.id.pin, "field 'pinText'", TextInputEditText.class);
    target.pinError = Utils.findRequiredViewAsType(source, R.id.pin_error, "field 'pinError'", TextInputLayout.class);
    target.pinText2 = Utils.findRequiredViewAsType(source, R.id.pin2, "field 'pinText2'", TextInputEditText.class);
    target.pinError2 = Utils.findRequiredViewAsType(source, R.id.pin2_error, "field 'pinError2'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    SecurityDialog target = this.target;
    // A binding is used once: a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    target.negativeButton = null;
    target.positiveButton = null;
    target.pinText = null;
    target.pinError = null;
    target.pinText2 = null;
    target.pinError2 = null;
  }
}
