/*
 * Binds DetailsFragment's layout. The constructor looks up each view by id in the given root,
 * stores it in the matching fragment field, and attaches debounced click listeners to the flight
 * toggle, the have-account button, the summary and the extra-email toggle. The four clickable
 * views are also kept here so unbind can detach their listeners. unbind must run once, after which
 * every field it set is null; a second call throws.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  /**
   * Kept only to remove click listeners in unbind. summaryViewRef and toggleExtraEmailViewRef have
   * no fragment field, so these are their only references here.
   */
  private View flightToggleViewRef;
  private View btnHaveAccountViewRef;
  private View summaryViewRef;
  private View toggleExtraEmailViewRef;

  public DetailsFragment_ViewBinding(final DetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted description goes into that message, so a layout mismatch fails here
    // at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'imageCar'", ImageView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", TextInputEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.first_name_error, "field 'firstNameError'", TextInputLayout.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", TextInputEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.last_name_error, "field 'lastNameError'", TextInputLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", TextInputEditText.class);
    target.phoneError = Utils.findRequiredViewAsType(source, R.id.phone_error, "field 'phoneError'", TextInputLayout.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileText'", TextInputEditText.class);
    target.mobileError = Utils.findRequiredViewAsType(source, R.id.mobile_error, "field 'mobileError'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", TextInputEditText.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.email_error, "field 'emailError'", TextInputLayout.class);
    target.email2Text = Utils.findRequiredViewAsType(source, R.id.extra_email, "field 'email2Text'", TextInputEditText.class);
    target.email2Error = Utils.findRequiredViewAsType(source, R.id.extra_email_error, "field 'email2Error'", TextInputLayout.class);
    target.streetText = Utils.findRequiredViewAsType(source, R.id.street, "field 'streetText'", TextInputEditText.class);
    target.streetError = Utils.findRequiredViewAsType(source, R.id.street_error, "field 'streetError'", TextInputLayout.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", TextInputEditText.class);
    target.cityError = Utils.findRequiredViewAsType(source, R.id.city_error, "field 'cityError'", TextInputLayout.class);
    // The state input is an AppCompatAutoCompleteTextView rather than a TextInputEditText, so it
    // is bound with that type.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateText'", AppCompatAutoCompleteTextView.class);
    target.stateError = Utils.findRequiredViewAsType(source, R.id.state_error, "field 'stateError'", TextInputLayout.class);
    target.postcodeText = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcodeText'", TextInputEditText.class);
    target.postcodeError = Utils.findRequiredViewAsType(source, R.id.postcode_error, "field 'postcodeError'", TextInputLayout.class);
    // Bound as a plain View because only its reference and clicks are needed. The listener passes
    // the clicked view on to OnFlightToggleClicked.
    target.flightToggle = Utils.findRequiredView(source, R.id.flight_toggle, "field 'flightToggle' and method 'OnFlightToggleClicked'");
    flightToggleViewRef = target.flightToggle;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's handling has been
    // re-enabled, so a quick double tap runs the handler once.
    flightToggleViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnFlightToggleClicked(p0);
      }
    });
    target.flightText = Utils.findRequiredViewAsType(source, R.id.flight, "field 'flightText'", TextInputEditText.class);
    target.flightError = Utils.findRequiredViewAsType(source, R.id.flight_error, "field 'flightError'", TextInputLayout.class);
    target.subscribeSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'subscribeSwitch'", SwitchCompat.class);
    target.icoHelp = Utils.findRequiredView(source, R.id.ico_help, "field 'icoHelp'");
    target.txtNationality = Utils.findRequiredViewAsType(source, R.id.txt_nationality, "field 'txtNationality'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // Looked up as a View first, so a missing-view error names both the field and the click
    // method. It is then cast to Button with castView.
    target.btnHaveAccount = Utils.castView(Utils.findRequiredView(source, R.id.btn_have_account, "field 'btnHaveAccount' and method 'onHaveAccountClicked'"), R.id.btn_have_account, "field 'btnHaveAccount'", Button.class);
    btnHaveAccountViewRef = target.btnHaveAccount;
    btnHaveAccountViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the two toggles, this handler takes no view argument.
        target.onHaveAccountClicked();
      }
    });
    target.flightHeader = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'flightHeader'", TextView.class);
    target.flightArrow = Utils.findRequiredView(source, R.id.imageView35, "field 'flightArrow'");
    // The summary view only needs a listener, so it is stored in summaryViewRef and not on the
    // fragment.
    summaryViewRef = Utils.findRequiredView(source, R.id.summary, "method 'onSummaryClicked'");
    summaryViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSummaryClicked();
      }
    });
    toggleExtraEmailViewRef = Utils.findRequiredView(source, R.id.toggle_extra_email, "method 'onExtraEmailToggleClicked'");
    toggleExtraEmailViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onExtraEmailToggleClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    DetailsFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so any repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy it was bound
    // to.
    target.scrollView = null;
    target.imageCar = null;
    target.txtModel = null;
    target.firstNameText = null;
    target.firstNameError = null;
    target.lastNameText = null;
    target.lastNameError = null;
    target.phoneText = null;
    target.phoneError = null;
    target.mobileText = null;
    target.mobileError = null;
    target.emailText = null;
    target.emailError = null;
    target.email2Text = null;
    target.email2Error = null;
    target.streetText = null;
    target.streetError = null;
    target.cityText = null;
    target.cityError = null;
    target.stateText = null;
    target.stateError = null;
    target.postcodeText = null;
    target.postcodeError = null;
    target.flightToggle = null;
    target.flightText = null;
    target.flightError = null;
    target.subscribeSwitch = null;
    target.icoHelp = null;
    target.txtNationality = null;
    target.txtAge = null;
    target.btnNext = null;
    target.btnHaveAccount = null;
    target.flightHeader = null;
    target.flightArrow = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    flightToggleViewRef.setOnClickListener(null);
    flightToggleViewRef = null;
    btnHaveAccountViewRef.setOnClickListener(null);
    btnHaveAccountViewRef = null;
    summaryViewRef.setOnClickListener(null);
    summaryViewRef = null;
    toggleExtraEmailViewRef.setOnClickListener(null);
    toggleExtraEmailViewRef = null;
  }
}
