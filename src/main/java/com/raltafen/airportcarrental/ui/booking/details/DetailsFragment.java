/*
 * Drives the rental-details step of a booking. setData fills the form from saved FormDetails or
 * the signed-in account. It decides from the cart's requirements and a stored preference which
 * address and flight fields are shown and required, then wires RxBinding streams. Each field's
 * text flows into formDetails and its validator, and every change re-evaluates all validators to
 * toggle the Next button's selected state. Tapping Next either scrolls to the first failing field
 * or passes formDetails to the presenter. All subscriptions live in compositeDisposable, which is
 * cleared at the start of each bound setData call.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.BaseUIValidator;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.RequiredRule;
import com.raltafen.airportcarrental.validators.TrueRule;
import com.raltafen.airportcarrental.validators.Validators;
import com.raltafen.api.cars.v1.AccountDetails;
import com.raltafen.api.cars.v1.Requirements;
import com.raltafen.api.cars.v1.ResponseCart;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DetailsFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    @Inject
    ImageLoader imageLoader;

    /**
     * Maps the search's nationality code to the country name shown in txtNationality and in the
     * help dialog; a code missing from the map gives null.
     */
    @Named("countriesISO")
    @Inject
    Map<String, String> countriesISO;

    @Inject
    AnalyticsEvents analyticsEvents;

    /**
     * Injected presenter, handed to the MVP base through createPresenter.
     */
    @Inject
    MyPresenter presenter_;

    /**
     * Kept from the latest setData call for the summary click and the analytics event; it is
     * stored even when the view is not bound.
     */
    private ResponseCart responseCart;

    /**
     * Package-private so DetailsFragment$$Icepick can read and write it across recreation; a bound
     * setData call replaces it with the presenter's value, or with a new empty object when that is
     * null.
     */
    FormDetails formDetails;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ico_help)
    View icoHelp;
    @BindView(R.id.image_car)
    ImageView imageCar;
    @BindView(R.id.txt_model)
    TextView txtModel;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.txt_nationality)
    TextView txtNationality;

    @BindView(R.id.btn_have_account)
    Button btnHaveAccount;

    // Fields
    @BindView(R.id.first_name)
    TextInputEditText firstNameText;

    @BindView(R.id.last_name)
    TextInputEditText lastNameText;

    @BindView(R.id.phone)
    TextInputEditText phoneText;

    @BindView(R.id.mobile)
    TextInputEditText mobileText;

    @BindView(R.id.email)
    TextInputEditText emailText;

    @BindView(R.id.extra_email)
    TextInputEditText email2Text;

    @BindView(R.id.switch1)
    SwitchCompat subscribeSwitch;

    @BindView(R.id.street)
    TextInputEditText streetText;

    @BindView(R.id.city)
    TextInputEditText cityText;

    @BindView(R.id.state)
    AppCompatAutoCompleteTextView stateText;

    @BindView(R.id.postcode)
    TextInputEditText postcodeText;

    @BindView(R.id.flight)
    TextInputEditText flightText;


    /**
     * These layouts serve as validator targets, as visibility targets for whole sections, and as
     * scroll targets when validation fails.
     */
    @BindView(R.id.first_name_error)
    TextInputLayout firstNameError;

    @BindView(R.id.last_name_error)
    TextInputLayout lastNameError;

    @BindView(R.id.phone_error)
    TextInputLayout phoneError;

    @BindView(R.id.mobile_error)
    TextInputLayout mobileError;

    @BindView(R.id.email_error)
    TextInputLayout emailError;

    @BindView(R.id.extra_email_error)
    TextInputLayout email2Error;

    @BindView(R.id.street_error)
    TextInputLayout streetError;

    @BindView(R.id.city_error)
    TextInputLayout cityError;

    @BindView(R.id.state_error)
    TextInputLayout stateError;

    @BindView(R.id.postcode_error)
    TextInputLayout postcodeError;

    @BindView(R.id.flight_error)
    TextInputLayout flightError;

    @BindView(R.id.textView35)
    TextView flightHeader;

    @BindView(R.id.imageView35)
    View flightArrow;

    @BindView(R.id.flight_toggle)
    View flightToggle;



    @Override
    protected void injectDependencies() {
        // The injector used here is the one contributed by the nested Module at the end of the
        // class.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the presenter's load; setData and setAccountData are the view callbacks through
        // which data can come back.
        getPresenter().loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        ifToolbarCallback(updater -> updater
                .setNavigationIconTitleSubtitle(R.drawable.ic_arrow_back_white_24dp, getString(R.string.rental_details), null));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_booking_step2;
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showErrorSnackbar(getView(), throwable, null);
    }

    @Override
    public void setAccountData(Account account) {
        // Unlike setData, this overwrites the contact fields outright instead of preferring saved
        // form values, and it does nothing when the view is unbound or the account is not logged
        // in. If setData has already subscribed, the text-change stream copies the new text into
        // formDetails.
        if (isViewBinded() && AccountCurrent.isLoggedIn(account)) {

            AccountDetails accountDetails = account.getAccountDetails();

            firstNameText.setText(accountDetails.getFirstname());
            lastNameText.setText(accountDetails.getLastname());
            phoneText.setText(accountDetails.getPhone());
            mobileText.setText(accountDetails.getMobile());
            emailText.setText(accountDetails.getEmail());
            btnHaveAccount.setVisibility(View.GONE);

            Snackbar.make(scrollView, R.string.account_details_loaded, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(Account account, ResponseCart responseCart, NewBooking booking, FormDetails formDetails) {

        this.responseCart = responseCart;

        if (isViewBinded()) {

            // setData can run more than once on the same views; clearing first keeps the focus,
            // text and click streams from being subscribed twice, which would repeat validation
            // and submission on every event.
            compositeDisposable.clear();

            this.formDetails = formDetails;
            if (formDetails == null) {
                    Timber.d("From details empty, initialized");
                    this.formDetails = new FormDetails();
            }

            imageLoader.loadImageResize(responseCart.getQuote().getImage(), imageCar,
                    R.dimen.booking_car_width, R.dimen.booking_car_height, R.drawable.no_image_found_car);

            Requirements requirements;
            {
                requirements = responseCart.getSupplement().getRequirements();
            }
            // Comparing with Boolean.TRUE treats anything other than true as not required,
            // including null if the getter returns a Boolean.
            boolean hasFlight = requirements.getFlight_details() == Boolean.TRUE;
            boolean hasAddress = requirements.getAddress() == Boolean.TRUE;
            boolean hasState = requirements.getState() == Boolean.TRUE;
            boolean hasPostcode = requirements.getPostcode() == Boolean.TRUE;

            // The preference defaults to true when it was never written. So with hasAddress false
            // and no stored value, the four address layouts are still shown; they are hidden only
            // when the address is not required and the preference is explicitly false.
            if (hasAddress || getActivity().getSharedPreferences ("toCyberSource", Context.MODE_PRIVATE).getBoolean("toValidate", true))
            {
                UiUtils.setVisibilityIfNot(streetError, View.VISIBLE);
                UiUtils.setVisibilityIfNot(cityError, View.VISIBLE);
                UiUtils.setVisibilityIfNot(stateError, View.VISIBLE);
                UiUtils.setVisibilityIfNot(postcodeError, View.VISIBLE);
            } else {
                UiUtils.setVisibilityIfNot(streetError, View.GONE);
                UiUtils.setVisibilityIfNot(cityError, View.GONE);
                UiUtils.setVisibilityIfNot(stateError, View.GONE);
                UiUtils.setVisibilityIfNot(postcodeError, View.GONE);
            }

            // Stays null when the host is not a BookingActivity and is then replaced by the echo
            // helper below; country stays empty in that case.
            StateInputHelper stateInputHelper = null;

            String country = "";
            if (getActivity() instanceof BookingActivity){
                Search search = ((BookingActivity) getActivity()).getSearchParams();

                country = search.getNationality();

                String countryName = countriesISO.get(country);

                txtNationality.setText(countryName);

                // Bands the age for display: 80 shows "71+", 22 shows "22", and 25 through 70 show
                // "25-70".
                if (search.getAge() > 70) {
                    txtAge.setText("71+");
                } else if (search.getAge() < 25) {
                    txtAge.setText("" + search.getAge());
                } else {
                    txtAge.setText("25-70");
                }

                // Each click builds a new dialog naming the country; countryName may be null when
                // the code is not in the map.
                compositeDisposable.add(RxView.clicks(icoHelp).subscribe(o -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
                    builder.setMessage(getString(R.string.not_my_nationality_or_age_popup, countryName))
                            .setPositiveButton(R.string.close, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }));

                // state pickers for AU and US when an address is required
                if (hasAddress && "AU".equalsIgnoreCase(country)) {
                    stateInputHelper = getStateInputHelper(R.array.array_states_au, R.array.array_states_au_codes);
                } else if (hasAddress && "US".equalsIgnoreCase(country)) {
                    stateInputHelper = getStateInputHelper(R.array.array_states_us, R.array.array_states_us_codes);
                } else {
                    stateInputHelper = new StateInputHelper.EchoHelper();
                }
            }

            if (stateInputHelper == null) {
                stateInputHelper = new StateInputHelper.EchoHelper();
            }

            // The country is written into formDetails on every bound call, as an empty string
            // outside BookingActivity.
            this.formDetails.setCountry(country);

            // Show model name
            SpannableStringBuilderExt model = new SpannableStringBuilderExt();
            model.append(responseCart.getQuote().getVeh_name(), new StyleSpan(Typeface.BOLD));
            if (!TextUtils.isEmpty(responseCart.getQuote().getVeh_similar())) {
                model.append(" ");
                model.append(responseCart.getQuote().getVeh_similar());
            }
            txtModel.setText(model);

            // LOAD DATA
            AccountDetails accountDetails;
            // A logged-in user starts with the subscribe switch off and the have-account button
            // hidden; a guest gets an empty AccountDetails, so the fallbacks below have nothing to
            // supply.
            final boolean isLoggedIn = AccountCurrent.isLoggedIn(account);

            // Take data from logged in user, if exists
            if (isLoggedIn) {
                subscribeSwitch.setChecked(false);

                accountDetails = account.getAccountDetails();
                btnHaveAccount.setVisibility(View.GONE);
            } else {
                // create the empty account details
                accountDetails = new AccountDetails();
            }


            // The saved form value is passed ahead of the account value, so text restored in
            // formDetails comes before account data. Null results leave the field's current text
            // as it is.
            UiUtils.setTextIfNotNull(firstNameText, TextUtils.getFirstNotNull(this.formDetails.getFirstName(), accountDetails.getFirstname()));
            UiUtils.setTextIfNotNull(lastNameText, TextUtils.getFirstNotNull(this.formDetails.getLastName(), accountDetails.getLastname()));
            UiUtils.setTextIfNotNull(phoneText, TextUtils.getFirstNotNull(this.formDetails.getPhone(), accountDetails.getPhone()));
            UiUtils.setTextIfNotNull(mobileText, TextUtils.getFirstNotNull(this.formDetails.getMobile(), accountDetails.getMobile()));
            UiUtils.setTextIfNotNull(emailText, TextUtils.getFirstNotNull(this.formDetails.getEmail(), accountDetails.getEmail()));
            // The extra email and the flight number come only from formDetails; the account has no
            // fallback for them.
            UiUtils.setTextIfNotNull(email2Text, this.formDetails.getExtraEmail());

            // Address text is filled only when the cart requires an address, even if the
            // preference made the address fields visible.
            if (hasAddress)
            {
                UiUtils.setTextIfNotNull(streetText, TextUtils.getFirstNotNull(this.formDetails.getStreet(), accountDetails.getAddress()));
                UiUtils.setTextIfNotNull(cityText, TextUtils.getFirstNotNull(this.formDetails.getCity(), accountDetails.getCity()));
                // The mapper's apply can throw a checked exception; a failure is logged and leaves
                // the state field unchanged.
                try{
                    UiUtils.setTextIfNotNull(stateText, stateInputHelper.mapperValueToInput().apply(TextUtils.getFirstNotNull(this.formDetails.getState(), accountDetails.getState())));
                }catch(Exception e){
                    Timber.e(e);
                }
                UiUtils.setTextIfNotNull(postcodeText, TextUtils.getFirstNotNull(this.formDetails.getPostcode(), accountDetails.getPostcode()));
            }
            UiUtils.setTextIfNotNull(flightText, this.formDetails.getFlight());

            // This can only turn the switch off: a saved "No" unchecks it, while a saved "Yes"
            // leaves whatever state it already has.
            if ("No".equalsIgnoreCase(this.formDetails.getSubscribe()))
                subscribeSwitch.setChecked(false);

            // Validate each field when it loses focus

            final RequiredRule firstNameRule = new RequiredRule(firstNameError, getString(R.string.error_first_name));
            // focusChanges emits the current focus state on subscribe, and skip(1) drops it; the
            // filter then runs the rule only when the field loses focus.
            compositeDisposable.add(RxView.focusChanges(firstNameText).skip(1).filter(b -> b == false).subscribe(aBoolean -> firstNameRule.checkWithErrors()));


            final RequiredRule lastNameRule = new RequiredRule(lastNameError, getString(R.string.error_last_name));
            compositeDisposable.add(RxView.focusChanges(lastNameText).skip(1).filter(b -> b == false).subscribe(aBoolean -> lastNameRule.checkWithErrors()));

            final MinLengthRule phoneRule = new MinLengthRule(phoneError, getString(R.string.error_phone), 8, false);
            compositeDisposable.add(RxView.focusChanges(phoneText).skip(1).filter(b -> b == false).subscribe(aBoolean -> phoneRule.checkWithErrors()));


            final MinLengthRule mobileRule = new MinLengthRule(mobileError, getString(R.string.error_mobile), 8, true);
            compositeDisposable.add(RxView.focusChanges(mobileText).skip(1).filter(b -> b == false).subscribe(aBoolean -> mobileRule.checkWithErrors()));

            final EmailRule emailRule = new EmailRule(emailError, getString(R.string.error_email));
            compositeDisposable.add(RxView.focusChanges(emailText).skip(1).filter(b -> b == false).subscribe(aBoolean -> emailRule.checkWithErrors()));

            final EmailRule extraEmailRule = new EmailRule(email2Error, getString(R.string.error_email), true);
            compositeDisposable.add(RxView.focusChanges(email2Text).skip(1).filter(b -> b == false).subscribe(aBoolean -> extraEmailRule.checkWithErrors()));

            BaseUIValidator street;
            BaseUIValidator city;
            BaseUIValidator state;
            BaseUIValidator postcode;
            BaseUIValidator flight;

            // This uses AND while the visibility check above uses OR. With hasAddress false and
            // the preference at its default of true, street and city are visible but get TrueRule
            // and optional hints. State and postcode, checked with OR below, still get
            // RequiredRule.
            if (hasAddress && getActivity().getSharedPreferences ("toCyberSource", Context.MODE_PRIVATE).getBoolean("toValidate", true)) {
                RequiredRule tmp;

                street = tmp = new RequiredRule(streetError, getString(R.string.error_street_required));
                compositeDisposable.add(RxView.focusChanges(streetText).skip(1).filter(b -> b == false).subscribe(aBoolean -> tmp.checkWithErrors()));

                RequiredRule tmpCity;
                city = tmpCity = new RequiredRule(cityError, getString(R.string.error_city_required));
                compositeDisposable.add(RxView.focusChanges(cityText).skip(1).filter(b -> b == false).subscribe(aBoolean -> tmpCity.checkWithErrors()));
            } else {
                street = new TrueRule(streetError, "");
                city = new TrueRule(cityError, "");
                streetError.setHint(getString(R.string.hint_street_address_optional));
                cityError.setHint(getString(R.string.hint_city_optional));
            }

            // State is required when the cart asks for a state or an address, or when the
            // preference is true or unset.
            if (hasState || hasAddress || getActivity().getSharedPreferences ("toCyberSource", Context.MODE_PRIVATE).getBoolean("toValidate", true)) {
                state = new RequiredRule(stateError, getString(R.string.error_state_required));
                compositeDisposable.add(RxView.focusChanges(stateText).skip(1).filter(b -> b == false).subscribe(aBoolean -> state.checkWithErrors()));
            } else {
                state = new TrueRule(stateError, "");
                stateError.setHint(getString(R.string.hint_state_optional));
            }

            if (hasPostcode || hasAddress || getActivity().getSharedPreferences ("toCyberSource", Context.MODE_PRIVATE).getBoolean("toValidate", true)) {
                RequiredRule tmp;
                postcode = tmp = new RequiredRule(postcodeError, getString(R.string.error_postcode_required));
                compositeDisposable.add(RxView.focusChanges(postcodeText).skip(1).filter(b -> b == false).subscribe(aBoolean -> tmp.checkWithErrors()));
            } else {
                postcode = new TrueRule(postcodeError, "");
                postcodeError.setHint(getString(R.string.hint_postcode_optional));
            }

            // A required flight section is shown immediately, with the header changed to a prompt.
            // Its arrow is made INVISIBLE, so the arrow keeps its space while the toggle no longer
            // looks expandable. Otherwise the section keeps its layout visibility and its
            // TrueRule.
            if (hasFlight) {
                flightError.setVisibility(View.VISIBLE);
                RequiredRule tmp;
                flight = tmp = new RequiredRule(flightError, getString(R.string.error_flight));
                compositeDisposable.add(RxView.focusChanges(flightText).skip(1).filter(b -> b == false).subscribe(aBoolean -> tmp.checkWithErrors()));
                flightHeader.setText(R.string.please_provide_flight_number);
                flightArrow.setVisibility(View.INVISIBLE);
            } else {
                flight = new TrueRule(flightError, "");
            }

            // Holds every rule, including the TrueRule placeholders, so the Next click and the
            // button state judge the whole form. The click handler scrolls to whichever member
            // getFirstFailed returns.
            final Validators validators = new Validators()
                    .add(firstNameRule)
                    .add(lastNameRule)
                    .add(emailRule)
                    .add(extraEmailRule)
                    .add(phoneRule)
                    .add(mobileRule)
                    .add(street)
                    .add(city)
                    .add(state)
                    .add(postcode)
                    .add(flight);

            // textChanges emits each field's current text on subscribe, so this pushes all
            // prefilled values into their rules and formDetails at once and sets the button state
            // right away. After that, any keystroke re-runs every validator.
            compositeDisposable.add(
                    RxTextView.textChanges(firstNameText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                firstNameRule.accept(s);
                                this.formDetails.setFirstName(s);
                            })
                    .mergeWith(RxTextView.textChanges(lastNameText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                lastNameRule.accept(s);
                                this.formDetails.setLastName(s);
                            }))
                    .mergeWith(RxTextView.textChanges(phoneText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                phoneRule.accept(s);
                                this.formDetails.setPhone(s);
                            }))
                    .mergeWith(RxTextView.textChanges(mobileText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                mobileRule.accept(s);
                                this.formDetails.setMobile(s);
                            }))
                    .mergeWith(RxTextView.textChanges(emailText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                emailRule.accept(s);
                                this.formDetails.setEmail(s);
                            }))
                    .mergeWith(RxTextView.textChanges(email2Text).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                extraEmailRule.accept(s);
                                this.formDetails.setExtraEmail(s);
                            }))
                    .mergeWith(RxTextView.textChanges(streetText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                street.accept(s);
                                this.formDetails.setStreet(s);
                            }))
                    .mergeWith(RxTextView.textChanges(cityText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                city.accept(s);
                                this.formDetails.setCity(s);
                            }))
                    .mergeWith(RxTextView.textChanges(stateText).map(stateInputHelper.mapperInputToValue())
                            .doOnNext(s -> {
                                state.accept(s);
                                this.formDetails.setState(s);
                            }))
                    .mergeWith(RxTextView.textChanges(postcodeText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                postcode.accept(s);
                                this.formDetails.setPostcode(s);
                            }))
                    .mergeWith(RxTextView.textChanges(flightText).map(Mappers.trimMapper)
                            .doOnNext(s -> {
                                flight.accept(s);
                                this.formDetails.setFlight(s);
                            }))
                    .subscribe(s -> {
                                // The button view can be unbound while a text event is still
                                // delivered, so the selected state is changed only when the view
                                // is present and the validity has actually flipped.
                                if (btnNext != null) {
                                    final boolean valid = validators.checkWithoutErrors();
                                    if (valid && !btnNext.isSelected()) {
                                        btnNext.setSelected(true);
                                    } else if (!valid && btnNext.isSelected()) {
                                        btnNext.setSelected(false);
                                    }
                                }
                            }));

            // checkedChanges also emits the current state on subscribe, so formDetails always
            // holds "Yes" or "No" as soon as setData runs.
            compositeDisposable.add(RxCompoundButton.checkedChanges(subscribeSwitch)
                    .subscribe(b -> this.formDetails.setSubscribe((b) ? "Yes" : "No")));

            // On click validate all fields and show their errors;
            // scroll to the first failed one, otherwise proceed to payment


            final boolean finalHasAddress = hasAddress;
            // Each click validates every rule. On success the keyboard is hidden before the
            // subscriber clears focus and submits; on failure the form is scrolled to the first
            // failing field.
            compositeDisposable.add(RxView.clicks(btnNext)
                    .map(o -> validators.checkWithErrors())
                    .doOnNext(b -> {
                        if (b) {
                            UiUtils.hideKeyboardFrom(this.getContext(), scrollView);
                        }
                    })
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            // The cast assumes every rule added to validators is a
                            // BaseUIValidator, which holds for all the rules built above.
                            final BaseUIValidator firstFailed = (BaseUIValidator) validators.getFirstFailed();
                            final int scrollTo = firstFailed.getTextInputLayout().getTop();

                            // scroll to error control
                            if (scrollView != null) {
                                scrollView.smoothScrollTo(0, scrollTo);
                                // show snackbar with error
                                Snackbar.make(scrollView, R.string.there_are_some_errors, Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            // Clearing focus makes each field lose focus, which also fires the
                            // focus-loss rule checks subscribed above. The extra email and flight
                            // fields are not cleared here.
                            UiUtils.clearFocus(firstNameText);
                            UiUtils.clearFocus(lastNameText);
                            UiUtils.clearFocus(phoneText);
                            UiUtils.clearFocus(emailText);
                            UiUtils.clearFocus(mobileText);
                            // if needed
                            if (finalHasAddress) {
                                UiUtils.clearFocus(streetText);
                                UiUtils.clearFocus(cityText);
                                UiUtils.clearFocus(stateText);
                                UiUtils.clearFocus(postcodeText);
                            }

                            // Get customer details and proceed
                            getPresenter().setCustomerDetails(getFormDetails());
                        }
                    }));

        }

        // Runs on every setData call, bound or not, and relies on responseCart being non-null.
        analyticsEvents.checkoutProgressEvent(responseCart.getQuote(),"details");
    }

    /**
     * Turns the state field into a dropdown of the names in arrayResId, adds a down-arrow drawable
     * on its end side, and returns a helper that pairs those names with the codes from codesId.
     */
    private StateInputHelper getStateInputHelper(final int arrayResId, final int codesId) {

        final String[] states = getResources().getStringArray(arrayResId);
        final ArrayAdapter adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                states);
        stateText.setAdapter(adapter);

        stateText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_down_grey_24dp),
                null);

        return new StateInputHelper.ArrayHelper(states, getResources().getStringArray(codesId));
    }

    private FormDetails getFormDetails() {
        return formDetails;
    }

    @Override
    public void gotoPayment() {
        gotoFragmentRightLeft(new PaymentFragment(), "payment");
    }

    @OnClick(R.id.txt_summary)
    @SuppressWarnings("unused")
    public void onSummaryClicked() {
        // The summary needs a BookingActivity host and the cart stored by setData; with any other
        // host the click does nothing.
        if (getActivity() instanceof BookingActivity) {
            ((BookingActivity) getActivity()).showSummary(responseCart);
        }
    }

    @OnClick(R.id.btn_have_account)
    @SuppressWarnings("unused")
    public void onHaveAccountClicked() {
        // Request code 800 is the value onActivityResult checks to reload the account after a
        // successful sign-in.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SigninActivity.class);
            intent.putExtra("MODE", "SIGNIN_ONLY");
            startActivityForResult(intent, 800);
        }
    }

    private void resizeViewGroup(int goneFromView, ViewGroup group){
        TransitionManager.beginDelayedTransition(scrollView);
        // Flips the group between GONE and VISIBLE; beginDelayedTransition on the scroll view
        // animates the layout change.
        group.setVisibility((group.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.imageView34)
    public void onExtraEmailToggleClicked(View view){
        // Only opens the section: once it is visible, further clicks leave it as it is.
        if (isViewBinded() && email2Error.getVisibility() == View.GONE){
            resizeViewGroup(1, email2Error);
        }
    }

    @OnClick(R.id.flight_toggle)
    public void OnFlightToggleClicked(View view) {
        if (isViewBinded() && flightError.getVisibility() == View.GONE) {
            resizeViewGroup(1, flightError);
        }
    }

    /**
     * Input filter that rejects any inserted text containing the characters <, >, [ or ].
     */
    public static class InputFilterCharacter implements InputFilter {

        public InputFilterCharacter() {
        }

        private boolean containsCharacter(String str) {
            return str.matches(".*[<>\\[\\]]+.*");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned
                dest, int dstart, int dend) {

            CharSequence result = "";
            // The whole source is tested, not just start to end. Pasting "ab<c" inserts nothing
            // because the empty result replaces the insertion, while "abc" is accepted as a plain
            // string.
            if (!containsCharacter(source.toString()))
                result = source.toString();

            return result;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("DetailsFragment:onActivityResult " + resultCode + ", " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // SIGNIN RESULT
        if (resultCode == Activity.RESULT_OK && requestCode == 800) {
            getPresenter().loadAccountData();
        }
    }

    @Override
    public void displayLoadingOverlay(boolean press) {
        // The overlay is shown only when the host activity implements LoadingOverlayView;
        // otherwise the call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(press);
        }
    }

    /**
     * Dagger module that contributes the fragment-scoped subcomponent used by
     * AndroidSupportInjection.inject in injectDependencies.
     */
    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector
        abstract DetailsFragment contributeInjector();

    }
}
