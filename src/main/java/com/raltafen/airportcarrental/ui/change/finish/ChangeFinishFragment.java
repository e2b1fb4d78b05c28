/*
 * Shows a review screen for changes to an existing booking. When the view is created it asks the
 * presenter to load data for bookingId and cartRef, and setData then fills the price and policy
 * lists, shows only the address, flight and payment sections the cart's requirements flag,
 * pre-fills them and wires up validators. Text from each of the nine inputs feeds its validator
 * and toggles the continue button's selected state, and address and flight text is also copied
 * into formDetails. A click validates with errors and passes formDetails plus a Card to
 * updateBooking. bookingId and cartRef are restored from the saved bundle, and formDetails through
 * its Icepick helper.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.base.ToolbarAction;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.summary.PriceHelper;
import com.raltafen.airportcarrental.ui.summary.PriceListAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.BaseUIValidator;
import com.raltafen.airportcarrental.validators.CardValidator;
import com.raltafen.airportcarrental.validators.DigitsRule;
import com.raltafen.airportcarrental.validators.RequiredRule;
import com.raltafen.airportcarrental.validators.TrueRule;
import com.raltafen.airportcarrental.validators.Validators;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.Requirements;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;
import com.raltafen.api.cars.v1.responseCart.Price;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import icepick.State;

import javax.inject.Inject;

/**
 * The fragment is both the MVP view and the host of the form, so the presenter returned by
 * createPresenter calls back into the methods below.
 */
public class ChangeFinishFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Filled by injectDependencies; createPresenter returns this exact instance, so injection has
     * to happen before the base class asks for a presenter or it gets null.
     */
    @Inject
    MyPresenter presenter_;

    @Inject
    ImageLoader imageLoader;

    /**
     * Comes from the two-argument constructor or, after recreation, from the bundle read in
     * onCreate; it stays 0 if the no-argument constructor runs with no saved state.
     */
    long bookingId;

    /**
     * Travels with bookingId to both loadData and updateBooking; it is null in the same
     * no-argument, no-saved-state case.
     */
    String cartRef;

    @BindView(R.id.contentView)
    View contentView;

    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.errorView)
    TextView errorView;

    /**
     * Holds the address and flight text the user typed; it is the only field kept by
     * ChangeFinishFragment$$Icepick, and it is what updateBooking receives. Card inputs are never
     * copied into it.
     */
    @State
    FormDetails formDetails;

    @BindView(R.id.list_price)
    SimpleListView listPrice;

    @BindView(R.id.list_policy)
    SimpleListView listPolicy;

    @BindView(R.id.divider5)
    View policyDivider;

    @BindView(R.id.paymentForm)
    View paymentFormView;

    @BindView(R.id.divider6)
    View addressFormDivider;

    @BindView(R.id.divider7)
    View paymentFormDivider;

    @BindView(R.id.divider8)
    View flightFormDivider;

    @BindView(R.id.address_header)
    View addressFormHeaderView;

    @BindView(R.id.flight_header)
    View flightFormHeaderView;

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

    @BindView(R.id.card_number)
    TextInputEditText cardNumberText;

    @BindView(R.id.card_name)
    TextInputEditText cardHolderText;

    @BindView(R.id.card_expiry)
    TextInputEditText cardExpiryText;

    @BindView(R.id.card_digits)
    TextInputEditText cardDigitsText;

    @BindView(R.id.card_number_error)
    TextInputLayout cardNumberError;

    @BindView(R.id.card_name_error)
    TextInputLayout cardHolderError;

    @BindView(R.id.card_expiry_error)
    TextInputLayout cardExpiryError;

    @BindView(R.id.card_digits_error)
    TextInputLayout cardDigitsError;

    @BindView(R.id.btn_continue)
    Button btnNext;

    /**
     * Used for first creation; the values are not put into fragment arguments, so
     * onSaveInstanceState is the only thing that carries them over to a recreated instance.
     */
    public ChangeFinishFragment(long bookingId, String cartRef) {
        super();
        this.bookingId = bookingId;
        this.cartRef = cartRef;
    }

    /** Used by the system when it recreates the fragment; the values come from the saved state. */
    public ChangeFinishFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values written by onSaveInstanceState under the same two keys; on first
        // creation the bundle is null and the constructor values stay in place.
        if (savedInstanceState != null) {
            bookingId = savedInstanceState.getLong("bookingId");
            cartRef = savedInstanceState.getString("cartRef");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "bookingId" and "cartRef" must match the ones read in onCreate.
        outState.putLong("bookingId", bookingId);
        outState.putString("cartRef", cartRef);
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected instance instead of building one, so the presenter's dependencies
        // all come from the Dagger graph.
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_change_final;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Runs on every view creation, so a recreated view reloads its data; the presenter answers
        // through the MyView callbacks such as setData and showContent.
        getPresenter().loadData(bookingId, cartRef);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_change, menu);
        // The 0 passed as the first argument and the empty subtitle leave only the review title
        // from resources.
        ifToolbarCallback(updater -> updater.setNavigationIconTitleSubtitle(0, getString(R.string.review_changes), ToolbarAction.EMPTY_SUBTITLE));
    }

    @Override
    public void displayLoadingOverlay(boolean display) {
        // Forwards to the host activity only when it implements LoadingOverlayView; with any other
        // host the call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(display);
        }
    }

    @Override
    public void showError(Throwable e) {
        // The snackbar is anchored to the fragment's root view, with no action passed.
        showErrorSnackbar(getView(), e, null);
    }

    @Override
    public void showContent() {
        if (isViewBinded()) {
            // Alpha is set to 0 before the view is made visible, so it fades in from blank over
            // 300 ms instead of flashing at full opacity first.
            contentView.setAlpha(0f);
            UiUtils.setVisibilityIfNot(contentView, View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f);
            animator.setDuration(300);
            animator.start();
            // The loading view is hidden right after the fade starts, not after it ends, so for
            // 300 ms the content is still partly transparent.
            UiUtils.setVisibilityIfNot(loadingView, View.GONE);
        }
    }

    private FormDetails getFormDetails() {
        return formDetails;
    }

    @Override
    public void setData(ResponseCart responseCart, Booking booking) {
        if (isViewBinded()) {

            // Restored form details are kept, so text typed before recreation takes priority over
            // the customer data below.
            if (formDetails == null) {
                formDetails = new FormDetails();
            }

            Price cartPrice = responseCart.getPrice();

            // Clears the fees policy on the response's own Price object before PriceHelper reads
            // it, so the lists below are built without it and the response stays changed
            // afterwards.
            cartPrice.setFees_policy(null);

            PriceHelper priceHelper = new PriceHelper(cartPrice);

            listPrice.setAdapter(new PriceListAdapter(getContext(), priceHelper.getSummaryListItems()));
            // With no policy, both the policy list and its divider are hidden, leaving no empty
            // block.
            if (priceHelper.hasPolicy()) {
                listPolicy.setAdapter(new PriceListAdapter(getContext(), priceHelper.getPolicySummaryListItems(null)));
            } else {
                policyDivider.setVisibility(View.GONE);
                listPolicy.setVisibility(View.GONE);
            }

            Requirements requirements = responseCart.getSupplement().getRequirements();
            // Comparing against Boolean.TRUE by identity makes a null flag count as not required
            // instead of throwing on unboxing.
            boolean isFlightRequired = requirements.getFlight_details() == Boolean.TRUE;
            boolean isAddressRequired = requirements.getAddress() == Boolean.TRUE;
            boolean isStateRequired = requirements.getState() == Boolean.TRUE;
            boolean isPostcodeRequired = requirements.getPostcode() == Boolean.TRUE;
            boolean isCreditCardRequired = requirements.getCredit_card() == Boolean.TRUE;

            // The whole payment form is hidden as one view, while the address and flight sections
            // below are hidden piece by piece.
            if (!isCreditCardRequired) {
                paymentFormDivider.setVisibility(View.GONE);
                paymentFormView.setVisibility(View.GONE);
            }

            // Hides the divider, the header and the four TextInputLayouts of the address section.
            if (!isAddressRequired) {
                addressFormDivider.setVisibility(View.GONE);
                addressFormHeaderView.setVisibility(View.GONE);
                streetError.setVisibility(View.GONE);
                cityError.setVisibility(View.GONE);
                stateError.setVisibility(View.GONE);
                postcodeError.setVisibility(View.GONE);
            }

            if (!isFlightRequired) {
                flightFormDivider.setVisibility(View.GONE);
                flightFormHeaderView.setVisibility(View.GONE);
                flightError.setVisibility(View.GONE);
            }

            // Needs the booking's full data and customer to be present, since each is dereferenced
            // without a check.
            Customer customer = booking.getBookingFull().getCustomer();

            if (isAddressRequired) {
                // getFirstNotNull prefers the restored formDetails value; for example a saved
                // street "A" wins over a customer address "B", and with both null setTextIfNotNull
                // leaves the field as it is.
                UiUtils.setTextIfNotNull(streetText, TextUtils.getFirstNotNull(formDetails.getStreet(), customer.getAddress()));
                UiUtils.setTextIfNotNull(cityText, TextUtils.getFirstNotNull(formDetails.getCity(), customer.getCity()));
                UiUtils.setTextIfNotNull(stateText, TextUtils.getFirstNotNull(formDetails.getState(), customer.getState()));
                UiUtils.setTextIfNotNull(postcodeText, TextUtils.getFirstNotNull(formDetails.getPostcode(), customer.getPostcode()));
            }

            if (isFlightRequired) {
                UiUtils.setTextIfNotNull(flightText, TextUtils.getFirstNotNull(formDetails.getFlight(), customer.getFlight()));
            }

            /* ADDRESS SECTION */
            BaseUIValidator streetValidator = isAddressRequired
                    ? new RequiredRule(streetError, getString(R.string.error_street_required))
                    : new TrueRule(streetError, "");

            // Each field gets a real rule only when its section (and, for state and postcode, its
            // own flag) is required, and a TrueRule otherwise, so the shared Validators list can
            // run all nine without knowing which sections are shown.
            BaseUIValidator cityValidator = isAddressRequired
                    ? new RequiredRule(cityError, getString(R.string.error_city_required))
                    : new TrueRule(cityError, "");

            BaseUIValidator stateValidator;
            // State needs both the address flag and the state flag; with address required but
            // state not, the field is shown but optional.
            if (isAddressRequired && isStateRequired) {
                stateValidator = new RequiredRule(stateError, getString(R.string.error_state_required));

                final BaseUIValidator stateValidatorCopy = stateValidator;
                // focusChanges emits the current focus state as soon as it is subscribed, so
                // skip(1) drops that value and the filter keeps only focus losses; errors then
                // appear only after the user leaves the field.
                compositeDisposable.add(
                        RxView.focusChanges(stateText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> stateValidatorCopy.checkWithErrors())
                );

            } else {
                // The hint marks the field as optional in every case where it is checked by a
                // TrueRule.
                stateError.setHint(getString(R.string.hint_state_optional));
                stateValidator = new TrueRule(stateError, "");
            }

            BaseUIValidator postcodeValidator = isAddressRequired && isPostcodeRequired
                    ? new RequiredRule(postcodeError, getString(R.string.error_postcode_required))
                    : new TrueRule(postcodeError, "");

            // The condition is the exact negation of the one for postcodeValidator, so the
            // optional hint appears whenever the postcode is not required.
            if (!isAddressRequired || !isPostcodeRequired) {
                postcodeError.setHint(getString(R.string.hint_postcode_optional));
            }

            /* CREDITCARD SECTION */
            BaseUIValidator cardNumberValidator;
            BaseUIValidator cardExpiryValidator;
            BaseUIValidator cardDigitsValidator;
            BaseUIValidator cardHolderValidator;
            // All four card rules are real only when a credit card is required; otherwise the card
            // values sent on click are whatever the TrueRules report.
            if (isCreditCardRequired) {
                cardNumberValidator = new CardValidator(cardNumberError, getString(R.string.error_card_number), getString(R.string.error_card_number_invalid));
                cardExpiryValidator = new DigitsRule(cardExpiryError, getString(R.string.error_card_expire), 4);
                cardDigitsValidator = new DigitsRule(cardDigitsError, getString(R.string.error_cvc_required), 3);
                cardHolderValidator = new RequiredRule(cardHolderError, getString(R.string.error_card_holder));
            } else {
                cardNumberValidator = new TrueRule(cardNumberError, "");
                cardExpiryValidator = new TrueRule(cardExpiryError, "");
                cardDigitsValidator = new TrueRule(cardDigitsError, "");
                cardHolderValidator = new TrueRule(cardHolderError, "");
            }

            /* FLIGHT SECTION */

            BaseUIValidator flightValidator = isFlightRequired
                    ? new RequiredRule(flightError, getString(R.string.error_flight))
                    : new TrueRule(flightError, "");

            // Focus-loss checks are attached only for required sections, so optional fields never
            // show errors on blur.
            if (isAddressRequired) {

                final BaseUIValidator streetValidatorCopy = streetValidator;
                compositeDisposable.add(
                        RxView.focusChanges(streetText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> streetValidatorCopy.checkWithErrors())
                );

                final BaseUIValidator cityValidatorCopy = cityValidator;
                compositeDisposable.add(
                        RxView.focusChanges(cityText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> cityValidatorCopy.checkWithErrors())
                );

                if (isStateRequired) {
                    final BaseUIValidator stateValidatorCopy = stateValidator;
                    compositeDisposable.add(
                            RxView.focusChanges(stateText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> stateValidatorCopy.checkWithErrors())
                    );
                }

                if (isPostcodeRequired) {
                    final BaseUIValidator postcodeValidatorCopy = postcodeValidator;
                    compositeDisposable.add(
                            RxView.focusChanges(postcodeText)
                                    .skip(1)
                                    .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                    .subscribe(hasFocus -> postcodeValidatorCopy.checkWithErrors())
                    );
                }
            }

            if (isCreditCardRequired) {
                final BaseUIValidator cardNumberValidatorCopy = cardNumberValidator;
                compositeDisposable.add(
                        RxView.focusChanges(cardNumberText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> cardNumberValidatorCopy.checkWithErrors())
                );

                final BaseUIValidator cardHolderValidatorCopy = cardHolderValidator;
                compositeDisposable.add(
                        RxView.focusChanges(cardHolderText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> cardHolderValidatorCopy.checkWithErrors())
                );

                final BaseUIValidator cardExpiryValidatorCopy = cardExpiryValidator;
                compositeDisposable.add(
                        RxView.focusChanges(cardExpiryText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> cardExpiryValidatorCopy.checkWithErrors())
                );

                final BaseUIValidator cardDigitsValidatorCopy = cardDigitsValidator;
                compositeDisposable.add(
                        RxView.focusChanges(cardDigitsText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> cardDigitsValidatorCopy.checkWithErrors())
                );
            }

            if (isFlightRequired) {
                final BaseUIValidator flightValidatorCopy = flightValidator;
                compositeDisposable.add(
                        RxView.focusChanges(flightText)
                                .skip(1)
                                .filter(hasFocus -> hasFocus == Boolean.FALSE)
                                .subscribe(hasFocus -> flightValidatorCopy.checkWithErrors())
                );
            }

            // Collects all nine validators, required or not, so one check decides both the button
            // state and the click result.
            Validators validators = new Validators()
                    .add(streetValidator)
                    .add(cityValidator)
                    .add(stateValidator)
                    .add(postcodeValidator)
                    .add(flightValidator)
                    .add(cardNumberValidator)
                    .add(cardExpiryValidator)
                    .add(cardDigitsValidator)
                    .add(cardHolderValidator);


            final BaseUIValidator streetValidatorCopy = streetValidator;
            final BaseUIValidator cityValidatorCopy = cityValidator;
            final BaseUIValidator stateValidatorCopy = stateValidator;
            final BaseUIValidator postcodeValidatorCopy = postcodeValidator;
            final BaseUIValidator flightValidatorCopy = flightValidator;

            final BaseUIValidator cardNumberValidatorCopy = cardNumberValidator;
            final BaseUIValidator cardHolderValidatorCopy = cardHolderValidator;
            final BaseUIValidator cardDigitsValidatorCopy = cardDigitsValidator;
            final BaseUIValidator cardExpiryValidatorCopy = cardExpiryValidator;

            // textChanges emits each field's current text on subscription, so prefilled values
            // pass through their validators and into formDetails right away and the button state
            // is set before any typing; this is why the prefill above has to come first.
            compositeDisposable.add(RxTextView.textChanges(streetText)
                    .map(Mappers.trimMapper)
                    .doOnNext(text -> {
                        streetValidatorCopy.accept(text);
                        // Every keystroke is written back into formDetails, which is what Icepick
                        // later saves and what the click hands to the presenter.
                        formDetails.setStreet(text);

                    })
                    .mergeWith(RxTextView.textChanges(cityText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                cityValidatorCopy.accept(text);
                                formDetails.setCity(text);
                            }))
                    .mergeWith(RxTextView.textChanges(stateText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                stateValidatorCopy.accept(text);
                                formDetails.setState(text);
                            }))
                    .mergeWith(RxTextView.textChanges(postcodeText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                postcodeValidatorCopy.accept(text);
                                formDetails.setPostcode(text);
                            }))
                    .mergeWith(RxTextView.textChanges(flightText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                flightValidatorCopy.accept(text);
                                formDetails.setFlight(text);
                            }))
                    .mergeWith(RxTextView.textChanges(cardNumberText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                cardNumberValidatorCopy.accept(text);
                                // Chooses the icon from the first digit: for example "4111" gives
                                // ico_visa_1, "2221" or "5500" gives ico_mastercard_1, any other
                                // start gives ico_card, and empty or null text resets to ico_card.
                                if (text != null && text.length() > 0) {
                                    if (text.startsWith("4")) {
                                        setCardIcon(R.drawable.ico_visa_1);
                                    } else if (text.startsWith("2") ||  text.startsWith("5")) {
                                        setCardIcon(R.drawable.ico_mastercard_1);
                                    } else {
                                        setCardIcon(R.drawable.ico_card);
                                    }
                                } else {
                                    setCardIcon(R.drawable.ico_card);
                                }
                            }))
                    .mergeWith(RxTextView.textChanges(cardHolderText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text ->
                                    cardHolderValidatorCopy.accept(text)))
                    .mergeWith(RxTextView.textChanges(cardDigitsText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                cardDigitsValidatorCopy.accept(text);

                            }))
                    .mergeWith(RxTextView.textChanges(cardExpiryText)
                            .map(Mappers.trimMapper)
                            .doOnNext(text -> {
                                cardExpiryValidatorCopy.accept(text);

                            }))

                    .subscribe(text -> {
                        // Skips the update when btnNext is null, so an emission after the view
                        // fields are cleared does nothing.
                        if (btnNext != null) {
                            // checkWithoutErrors only reads validity, so typing does not show
                            // error messages on untouched fields.
                            boolean enable = validators.checkWithoutErrors();
                            // The selected state only changes when validity changes, so repeated
                            // emissions with the same result do nothing.
                            if (enable && !btnNext.isSelected()) {
                                btnNext.setSelected(true);
                            } else if (!enable && btnNext.isSelected()) {
                                btnNext.setSelected(false);
                            }
                        }
                    })
            );

            // The button stays clickable whether it is selected or not; each click reruns every
            // validator with errors shown, so an invalid form shows its messages instead of being
            // submitted.
            compositeDisposable.add(
                    RxView.clicks(btnNext)
                            .map(click -> validators.checkWithErrors())
                            .doOnNext(validatorResult -> {
                                if (validatorResult) {
                                    // The keyboard is hidden only on a valid click, before the
                                    // card is built and sent.
                                    UiUtils.hideKeyboardFrom(getContext(), contentView);
                                }
                            })
                            .subscribe(validatorResult -> {
                                if (validatorResult) {
                                    // Card values are read from the validators' current values
                                    // rather than from formDetails, since card input is never
                                    // stored there.
                                    Card card = new Card();
                                    card.setHolder(cardHolderValidator.getCurrentValue());
                                    card.setNumber(cardNumberValidator.getCurrentValue());
                                    card.setExpiry(cardExpiryValidator.getCurrentValue());
                                    card.setDigits(cardDigitsValidator.getCurrentValue());

                                    // Hands over the same bookingId and cartRef used for loadData
                                    // together with the live formDetails instance.
                                    getPresenter().updateBooking(bookingId, cartRef, getFormDetails(), card);
                                }

                            })
            );
        }
    }

    /**
     * Remembers the last applied start drawable; it starts at 0, so the first call with any
     * resource applies it.
     */
    private int currentCardIcon;

    private void setCardIcon(@DrawableRes int resId) {
        // Returns early when the icon is unchanged, so the drawables are not reset on every
        // keystroke.
        if (currentCardIcon == resId) {
            return;
        }
        // The icon is recorded only once it has really been applied, so a call made while the
        // field is null is retried on the next change.
        if (cardNumberText != null) {
            currentCardIcon = resId;
            // The end drawable is always camera_1; only the start icon varies with the card
            // number.
            cardNumberText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, R.drawable.camera_1, 0);
        }
    }

    @Override
    public void finishSuccess(Booking booking) {
        // Only a ChangeActivity host is told about the change; with any other host nothing
        // happens.
        if (getActivity() instanceof ChangeActivity) {
            ((ChangeActivity)getActivity()).bookingChanged();
        }
    }

    @dagger.Module
    public abstract static class Module {
        @ContributesAndroidInjector
        abstract ChangeFinishFragment contributeInjector();
    }

}
