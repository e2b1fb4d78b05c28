/*
 * Connects the change-password dialog's buttons, fields, error layouts and overlay to views under
 * a given root, and unbind sets them all back to null. A lookup throws if an id is missing or, for
 * typed lookups, if the view has the wrong class. unbind throws if it runs twice, because the
 * first run clears target.
 */
package com.raltafen.airportcarrental.ui.home.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", TextInputEditText.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextInputLayout.class);
    target.passwordNewText = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'passwordNewText'", TextInputEditText.class);
    target.passwordNewError = Utils.findRequiredViewAsType(source, R.id.password_new_error, "field 'passwordNewError'", TextInputLayout.class);
    // The overlay is stored as a plain View, since the dialog only changes its visibility.
    target.overlayView = Utils.findRequiredView(source, R.id.dialog_loading_overlay, "field 'overlayView'");
  }

  @Override
  public void unbind() {
    ChangePasswordDialog target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeButton = null;
    target.positiveButton = null;
    target.passwordText = null;
    target.passwordError = null;
    target.passwordNewText = null;
    target.passwordNewError = null;
    target.overlayView = null;
  }
}
