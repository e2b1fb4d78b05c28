/*
 * Binds the fragment's fields to views in an inflated layout and clears them again. The
 * constructor looks up each id in the source view and assigns it to the matching field.
 * ButterKnife's findRequired helpers throw if an id is missing or has the wrong type, naming the
 * field in the message. unbind nulls every field and the stored target, so fragment code running
 * after teardown sees null views.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class ChangeRentalDetailsFragment_ViewBinding implements Unbinder {
  private ChangeRentalDetailsFragment target;

  public ChangeRentalDetailsFragment_ViewBinding(ChangeRentalDetailsFragment target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    // Typed lookups cast to the declared widget class; contentView and extraEmailToggle use the
    // untyped form as plain Views.
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", TextInputEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.first_name_error, "field 'firstNameError'", TextInputLayout.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", TextInputEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.last_name_error, "field 'lastNameError'", TextInputLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", TextInputEditText.class);
    target.phoneError = Utils.findRequiredViewAsType(source, R.id.phone_error, "field 'phoneError'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", TextInputEditText.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.email_error, "field 'emailError'", TextInputLayout.class);
    target.email2Text = Utils.findRequiredViewAsType(source, R.id.extra_email, "field 'email2Text'", TextInputEditText.class);
    target.email2Error = Utils.findRequiredViewAsType(source, R.id.extra_email_error, "field 'email2Error'", TextInputLayout.class);
    target.extraEmailToggle = Utils.findRequiredView(source, R.id.toggle_extra_email, "field 'extraEmailToggle'");
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeRentalDetailsFragment target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.firstNameText = null;
    target.firstNameError = null;
    target.lastNameText = null;
    target.lastNameError = null;
    target.phoneText = null;
    target.phoneError = null;
    target.emailText = null;
    target.emailError = null;
    target.email2Text = null;
    target.email2Error = null;
    target.extraEmailToggle = null;
    target.btnNext = null;
  }
}
