/*
 * Wires an AccountFragment's view fields to the widgets of an inflated layout and later clears
 * them again. The constructor looks up each widget by resource id under the given root view,
 * stores it straight into the fragment's field, and then loads a string array from the resources.
 * unbind nulls the widget fields and detaches the fragment, so a binding can be released only
 * once. The constructor must run after the layout is inflated, and unbind must run before the
 * views are discarded.
 */
package com.raltafen.airportcarrental.ui.home.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source. The typed variants also throw
    // if the view is not of the stated class, and the quoted field name only labels that failure
    // message. Lookups run in order, so the first failure leaves the later fields unset.
    target.accountText = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'accountText'", TextView.class);
    target.countryText = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryText'", TextInputEditText.class);
    // Untyped lookups such as this one store a plain View. The fragment can then use only View
    // methods on it, unlike the error fields further down, which are cast to TextInputLayout.
    target.countryError = Utils.findRequiredView(source, R.id.country_error, "field 'countryError'");
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", TextInputEditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", TextInputEditText.class);
    target.passwordError = Utils.findRequiredView(source, R.id.password_error, "field 'passwordError'");
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment, "field 'paymentText'", TextInputEditText.class);
    target.paymentError = Utils.findRequiredView(source, R.id.payment_error, "field 'paymentError'");
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", TextInputEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.first_name_error, "field 'firstNameError'", TextInputLayout.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", TextInputEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.last_name_error, "field 'lastNameError'", TextInputLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", TextInputEditText.class);
    target.phoneError = Utils.findRequiredViewAsType(source, R.id.phone_error, "field 'phoneError'", TextInputLayout.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileText'", TextInputEditText.class);
    target.mobileError = Utils.findRequiredViewAsType(source, R.id.mobile_error, "field 'mobileError'", TextInputLayout.class);
    target.streetText = Utils.findRequiredViewAsType(source, R.id.street, "field 'streetText'", TextInputEditText.class);
    target.streetError = Utils.findRequiredViewAsType(source, R.id.street_error, "field 'streetError'", TextInputLayout.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", TextInputEditText.class);
    target.cityError = Utils.findRequiredViewAsType(source, R.id.city_error, "field 'cityError'", TextInputLayout.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateText'", TextInputEditText.class);
    target.stateError = Utils.findRequiredViewAsType(source, R.id.state_error, "field 'stateError'", TextInputLayout.class);
    target.postcodeText = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcodeText'", TextInputEditText.class);
    target.postcodeError = Utils.findRequiredViewAsType(source, R.id.postcode_error, "field 'postcodeError'", TextInputLayout.class);
    target.btnUpdate = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The root view's context supplies the resources, so the array follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // countryISO holds strings rather than views, and unbind leaves it set.
    target.countryISO = res.getStringArray(R.array.array_county_names_iso);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call fails fast here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference to the fragment is dropped before the fragment's fields are
    // reset.
    this.target = null;

    // Nulling each widget field lets the views be collected with the destroyed layout even while
    // the fragment object lives on. Any fragment code that reads these fields after unbind gets
    // null.
    target.accountText = null;
    target.countryText = null;
    target.countryError = null;
    target.emailText = null;
    target.passwordText = null;
    target.passwordError = null;
    target.paymentText = null;
    target.paymentError = null;
    target.firstNameText = null;
    target.firstNameError = null;
    target.lastNameText = null;
    target.lastNameError = null;
    target.phoneText = null;
    target.phoneError = null;
    target.mobileText = null;
    target.mobileError = null;
    target.streetText = null;
    target.streetError = null;
    target.cityText = null;
    target.cityError = null;
    target.stateText = null;
    target.stateError = null;
    target.postcodeText = null;
    target.postcodeError = null;
    target.btnUpdate = null;
    target.scrollView = null;
  }
}
