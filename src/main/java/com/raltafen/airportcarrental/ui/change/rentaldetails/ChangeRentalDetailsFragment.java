/*
 * Screen for editing the renter's name, phone and emails on an existing booking. On view creation
 * it either asks MyPresenter to load the booking's customer or rebinds a bean kept from saved
 * state. bindData fills the fields and wires validators to focus loss, text changes and the next
 * button. A valid submit sends the collected FormDetails through the presenter, which calls back
 * finishedUpdate, showError, showContent or displayLoadingOverlay. dataBean, formDetails and
 * bookingId survive recreation through Icepick.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.base.ToolbarAction;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.BaseUIValidator;
import com.raltafen.airportcarrental.validators.EmailRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.RequiredRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangeRentalDetailsFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    @Inject MyPresenter presenter_;

    @BindView(R.id.contentView) View contentView;

    @BindView(R.id.first_name) TextInputEditText firstNameText;
    @BindView(R.id.first_name_error) TextInputLayout firstNameError;
    @BindView(R.id.last_name) TextInputEditText lastNameText;
    @BindView(R.id.last_name_error) TextInputLayout lastNameError;

    @BindView(R.id.phone) TextInputEditText phoneText;
    @BindView(R.id.phone_error) TextInputLayout phoneError;

    @BindView(R.id.email) TextInputEditText emailText;
    @BindView(R.id.email_error) TextInputLayout emailError;
    @BindView(R.id.extra_email) TextInputEditText email2Text;
    @BindView(R.id.extra_email_error) TextInputLayout email2Error;
    @BindView(R.id.toggle_extra_email) View extraEmailToggle;

    @BindView(R.id.btn_next) Button btnNext;

    /**
     * Customer data loaded for the booking; null means it has not loaded yet, so onViewCreated
     * must fetch it.
     */
    @State DataBean dataBean;
    /**
     * Holds the user's current edits. bindData prefers these over dataBean, so restored typing is
     * not replaced by server values.
     */
    @State FormDetails formDetails;

    /**
     * Id sent to both the load and the update calls. It is restored from state after recreation,
     * because the framework then uses the no-arg constructor.
     */
    @State long bookingId;

    public ChangeRentalDetailsFragment() {
    }

    /**
     * Sets the booking id directly; a fragment that is re-created gets the id back only through
     * the saved state.
     */
    public ChangeRentalDetailsFragment(long bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_change_details;
    }


    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores after super so the saved dataBean is in place before onViewCreated decides
        // whether to load.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void setData(DataBean data) {
        this.dataBean = data;
        bindData(data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the toolbar title, leaving the subtitle empty and passing 0 for the navigation
        // icon.
        ifToolbarCallback(toolbarUpdater -> {
            toolbarUpdater.setNavigationIconTitleSubtitle(0, getString(R.string.update_your_details), ToolbarAction.EMPTY_SUBTITLE);
        });
        // With no bean the content stays hidden until the presenter calls showContent. A restored
        // bean is bound and shown at once, with no fade.
        if (dataBean == null) {
            getPresenter().loadData(bookingId);
        } else {
            bindData(dataBean);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from setData and onViewCreated, and does nothing until views are bound. Text is filled
     * before the text-change streams subscribe, so their first emissions already carry the loaded
     * values into formDetails.
     */
    private void bindData(DataBean data) {
        if (!isViewBinded()) {
            return;
        }

        // Created on first bind so the stream callbacks below always have a target to write into.
        if (formDetails == null) {
            formDetails = new FormDetails();
        }

        // The form's own value is passed first, then the booking's, then an empty string.
        UiUtils.setTextIfNotNull(firstNameText, TextUtils.getFirstNotNull(formDetails.getFirstName(), data.getFirstname(), ""));
        UiUtils.setTextIfNotNull(lastNameText, TextUtils.getFirstNotNull(formDetails.getLastName(), data.getLastname(), ""));
        UiUtils.setTextIfNotNull(phoneText, TextUtils.getFirstNotNull(formDetails.getPhone(), data.getPhone(), ""));
        UiUtils.setTextIfNotNull(emailText, TextUtils.getFirstNotNull(formDetails.getEmail(), data.getEmail(), ""));
        UiUtils.setTextIfNotNull(email2Text, TextUtils.getFirstNotNull(formDetails.getExtraEmail(), data.getExtra_email(), ""));

        RequiredRule firstNameValidator = new RequiredRule(firstNameError, getString(R.string.error_first_name));
        // RxBinding's focusChanges emits the current focus when subscribed, so skip(1) drops it.
        // Only a real loss of focus (false) shows this field's error.
        compositeDisposable.add(RxView.focusChanges(firstNameText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE)
                .subscribe(hasFocus -> firstNameValidator.checkWithErrors()));

        RequiredRule lastNameValidator = new RequiredRule(lastNameError, getString(R.string.error_last_name));
        compositeDisposable.add(RxView.focusChanges(lastNameText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE)
                .subscribe(hasFocus -> lastNameValidator.checkWithErrors()));

        // The phone number is checked against a minimum length of 8.
        MinLengthRule phoneValidator = new MinLengthRule(phoneError, getString(R.string.error_phone), 8, false);
        compositeDisposable.add(RxView.focusChanges(phoneText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE)
                .subscribe(hasFocus -> phoneValidator.checkWithErrors()));

        EmailRule emailValidator = new EmailRule(emailError, getString(R.string.error_email));
        compositeDisposable.add(RxView.focusChanges(emailText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE)
                .subscribe(hasFocus -> emailValidator.checkWithErrors()));

        EmailRule email2Validator = new EmailRule(email2Error, getString(R.string.error_email), true);
        compositeDisposable.add(RxView.focusChanges(email2Text).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE)
                .subscribe(hasFocus -> email2Validator.checkWithErrors()));

        // Groups all five rules so one call can check the whole form and report the first failure.
        Validators validators = new Validators()
                .add(firstNameValidator)
                .add(lastNameValidator)
                .add(emailValidator)
                .add(email2Validator)
                .add(phoneValidator);

        // Each field's trimmed text updates its own rule and its formDetails property. Every
        // emission from any field then re-runs the whole-form check that drives the button state.
        compositeDisposable.add(
            RxTextView.textChanges(firstNameText).map(Mappers.trimMapper).doOnNext(s -> {
                firstNameValidator.accept(s);
                formDetails.setFirstName(s.toString());
            }).mergeWith(
                RxTextView.textChanges(lastNameText).map(Mappers.trimMapper).doOnNext(s -> {
                    lastNameValidator.accept(s);
                    formDetails.setLastName(s.toString());
                }))
             .mergeWith(
                RxTextView.textChanges(phoneText).map(Mappers.trimMapper).doOnNext(s -> {
                    phoneValidator.accept(s);
                    formDetails.setPhone(s.toString());
                }))
             .mergeWith(
                RxTextView.textChanges(emailText).map(Mappers.trimMapper).doOnNext(s -> {
                    emailValidator.accept(s);
                    formDetails.setEmail(s.toString());
                }))
             .mergeWith(
                RxTextView.textChanges(email2Text).map(Mappers.trimMapper).doOnNext(s -> {
                    email2Validator.accept(s);
                    formDetails.setExtraEmail(s.toString());
                }))
                .subscribe(s -> {
                    // The button's selected state follows the result of checkWithoutErrors and is
                    // changed only when it differs. btnNext is null-checked because emissions can
                    // arrive after the views have been unbound.
                    if (btnNext != null) {
                        boolean result = validators.checkWithoutErrors();
                        if (result && !btnNext.isSelected()) {
                            btnNext.setSelected(true);
                        } else if (!result && btnNext.isSelected()) {
                            btnNext.setSelected(false);
                        }
                    }
                }));

        // A click runs the checks that show errors. A pass hides the keyboard before the
        // subscriber acts.
        compositeDisposable.add(
                RxView.clicks(btnNext)
                        .map(o -> validators.checkWithErrors())
                        .doOnNext(result -> {
                            if (result) {
                                UiUtils.hideKeyboardFrom(getContext(), btnNext);
                            }
                        })
                        .subscribe(result -> {
                            // Focus is cleared on every field before submitting.
                            if (result) {
                                UiUtils.clearFocus(firstNameText);
                                UiUtils.clearFocus(lastNameText);
                                UiUtils.clearFocus(phoneText);
                                UiUtils.clearFocus(emailText);
                                UiUtils.clearFocus(email2Text);

                                // Sends the trimmed values collected in formDetails, not the raw
                                // field text.
                                getPresenter().updateCustomerDetails(bookingId, formDetails);
                            } else {
                                BaseUIValidator first = (BaseUIValidator) validators.getFirstFailed();
                                first.getTextInputLayout().getTop();
                                if (contentView != null) {
                                    // A failed check shows one general snackbar, and only while
                                    // contentView is bound.
                                    Snackbar.make(contentView, R.string.there_are_some_errors, Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        }));
    }

    @Override
    public void finishedUpdate() {
        // RESULT_OK with the booking id reports the change to the caller, which reloads that
        // booking. Nothing happens if the fragment is already detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("BOOKING_ID", bookingId));
            activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            Timber.d("Activity.RESULT_OK");
            // BaseActivity hosts close through finishCompat, and any other host through finish.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).finishCompat();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // Passes the fragment's root view so the base class can anchor its error snackbar.
        super.showErrorSnackbar(getView(), e, null);
    }

    @Override
    public void showContent() {
        // Fades the content from fully transparent to opaque over 300 ms, and only while views are
        // bound.
        if (isViewBinded()) {
            contentView.setAlpha(0f);
            contentView.setVisibility(View.VISIBLE);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
            alpha.setDuration(300);
            alpha.start();
        }
    }

    @Override
    public void displayLoadingOverlay(boolean flaf) {
        // The overlay belongs to the host activity. It is shown or hidden only when that activity
        // implements LoadingOverlayView, and otherwise nothing happens.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(flaf);
        }
    }

    /**
     * Dagger module that gives this fragment its own FragmentScope injector, which
     * AndroidSupportInjection.inject uses in injectDependencies.
     */
    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector()
        abstract ChangeRentalDetailsFragment contributeInjector();

    }
}
