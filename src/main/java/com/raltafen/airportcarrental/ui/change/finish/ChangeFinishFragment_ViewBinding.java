/*
 * Connects the change-finish layout's views to the fragment's fields and later releases them. The
 * constructor looks up each id in the given root view and writes the result straight into the
 * target's fields, so those fields must be visible to this package. unbind reverses this by
 * nulling every field the constructor set.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.SimpleListView;

/** A view binding. */
public class ChangeFinishFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null so that a second unbind can be detected.
   */
  private ChangeFinishFragment target;

  /**
   * Must run on the UI thread. Each lookup throws, naming the field, if its id is absent from
   * source, so the layout must contain every view below. The AsType variants also cast to the
   * given widget class and fail when the view is of another type.
   */
  @UiThread
  public ChangeFinishFragment_ViewBinding(ChangeFinishFragment target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.listPrice = Utils.findRequiredViewAsType(source, R.id.list_price, "field 'listPrice'", SimpleListView.class);
    // Divider ids do not follow field order: divider5 goes to policyDivider, divider6 to the
    // address form, divider8 to the flight form and divider7 to the payment form. Check the layout
    // before moving a divider.
    target.policyDivider = Utils.findRequiredView(source, R.id.divider5, "field 'policyDivider'");
    target.listPolicy = Utils.findRequiredViewAsType(source, R.id.list_policy, "field 'listPolicy'", SimpleListView.class);
    target.addressFormDivider = Utils.findRequiredView(source, R.id.divider6, "field 'addressFormDivider'");
    target.addressFormHeaderView = Utils.findRequiredView(source, R.id.address_header, "field 'addressFormHeaderView'");
    // Each form input is bound together with its surrounding TextInputLayout, which is stored in
    // the field with the Error suffix.
    target.streetText = Utils.findRequiredViewAsType(source, R.id.street, "field 'streetText'", TextInputEditText.class);
    target.streetError = Utils.findRequiredViewAsType(source, R.id.street_error, "field 'streetError'", TextInputLayout.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", TextInputEditText.class);
    target.cityError = Utils.findRequiredViewAsType(source, R.id.city_error, "field 'cityError'", TextInputLayout.class);
    // The state input is an AppCompatAutoCompleteTextView, unlike the other address inputs, which
    // are TextInputEditText.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateText'", AppCompatAutoCompleteTextView.class);
    target.stateError = Utils.findRequiredViewAsType(source, R.id.state_error, "field 'stateError'", TextInputLayout.class);
    target.postcodeText = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcodeText'", TextInputEditText.class);
    target.postcodeError = Utils.findRequiredViewAsType(source, R.id.postcode_error, "field 'postcodeError'", TextInputLayout.class);
    target.flightFormDivider = Utils.findRequiredView(source, R.id.divider8, "field 'flightFormDivider'");
    target.flightFormHeaderView = Utils.findRequiredView(source, R.id.flight_header, "field 'flightFormHeaderView'");
    target.flightText = Utils.findRequiredViewAsType(source, R.id.flight, "field 'flightText'", TextInputEditText.class);
    target.flightError = Utils.findRequiredViewAsType(source, R.id.flight_error, "field 'flightError'", TextInputLayout.class);
    target.paymentFormDivider = Utils.findRequiredView(source, R.id.divider7, "field 'paymentFormDivider'");
    target.paymentFormView = Utils.findRequiredView(source, R.id.paymentForm, "field 'paymentFormView'");
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberText'", TextInputEditText.class);
    target.cardNumberError = Utils.findRequiredViewAsType(source, R.id.card_number_error, "field 'cardNumberError'", TextInputLayout.class);
    target.cardExpiryText = Utils.findRequiredViewAsType(source, R.id.card_expiry, "field 'cardExpiryText'", TextInputEditText.class);
    target.cardExpiryError = Utils.findRequiredViewAsType(source, R.id.card_expiry_error, "field 'cardExpiryError'", TextInputLayout.class);
    // Field and id names differ here: cardHolderText reads card_name, and cardDigitsText reads
    // card_digits.
    target.cardHolderText = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardHolderText'", TextInputEditText.class);
    target.cardHolderError = Utils.findRequiredViewAsType(source, R.id.card_name_error, "field 'cardHolderError'", TextInputLayout.class);
    target.cardDigitsText = Utils.findRequiredViewAsType(source, R.id.card_digits, "field 'cardDigitsText'", TextInputEditText.class);
    target.cardDigitsError = Utils.findRequiredViewAsType(source, R.id.card_digits_error, "field 'cardDigitsError'", TextInputLayout.class);
    // The continue button is stored in the field btnNext.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnNext'", Button.class);
  }

  /**
   * Throws IllegalStateException on a second call. target is cleared before the fields, so the
   * check is already in force while the fields are being nulled.
   */
  @Override
  public void unbind() {
    ChangeFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds none of the views it was given; the order mirrors the
    // constructor.
    target.contentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.listPrice = null;
    target.policyDivider = null;
    target.listPolicy = null;
    target.addressFormDivider = null;
    target.addressFormHeaderView = null;
    target.streetText = null;
    target.streetError = null;
    target.cityText = null;
    target.cityError = null;
    target.stateText = null;
    target.stateError = null;
    target.postcodeText = null;
    target.postcodeError = null;
    target.flightFormDivider = null;
    target.flightFormHeaderView = null;
    target.flightText = null;
    target.flightError = null;
    target.paymentFormDivider = null;
    target.paymentFormView = null;
    target.cardNumberText = null;
    target.cardNumberError = null;
    target.cardExpiryText = null;
    target.cardExpiryError = null;
    target.cardHolderText = null;
    target.cardHolderError = null;
    target.cardDigitsText = null;
    target.cardDigitsError = null;
    target.btnNext = null;
  }
}
