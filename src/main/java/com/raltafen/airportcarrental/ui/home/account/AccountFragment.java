/*
 * Shows the logged-in user's account in an editable form, validates the edits and hands a cloned,
 * modified Account to the presenter to update the account or change the password. onViewCreated
 * makes the email, country, password and payment fields read-only. It keeps the greeting in step
 * with the current-account stream and asks the presenter to load the account. setData then wires
 * clicks, focus and text streams to validation rules and fills the fields. The country is shown by
 * name but kept as its ISO code in countryText's tag. Every subscription goes into one
 * CompositeDisposable, which is cleared in onDestroyView.
 */
package com.raltafen.airportcarrental.ui.home.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.ui.card.CardActivity;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.BaseUIValidator;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.RequiredRule;
import com.raltafen.airportcarrental.validators.TrueRule;
import com.raltafen.airportcarrental.validators.Validators;
import com.raltafen.airportcarrental.widget.DrawableWrapper;
import com.raltafen.airportcarrental.widget.TextDrawable;
import com.raltafen.api.cars.v1.AccountDetails;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class AccountFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView, ChangePasswordDialog.ChangePasswordDialogListener {

    /**
     * Supplies the account stream that keeps the greeting text current while the view exists.
     */
    @Inject
    AccountCurrent accountCurrent;
    /**
     * Holds every subscription made here; clear() in onDestroyView drops them but leaves the
     * container usable for the next view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created lazily in showChangePasswordDialog, reused while it stays visible, and set to null
     * in onPause so the next open builds a new one.
     */
    private ChangePasswordDialog changePasswordDialog;
    /**
     * Kept only so onDestroyView can dismiss a dialog that is still showing.
     */
    private AlertDialog nationalityDialog;

    /**
     * ISO codes read by the position the user picks in the R.array.array_county_names list, so
     * both arrays must keep the same order and length.
     */
    @BindArray(R.array.array_county_names_iso) String[] countryISO;
    /**
     * Maps an ISO code to the name shown in countryText; showCountry falls back to the raw code
     * when there is no entry.
     */
    @Inject @Named("countriesISO") Map<String, String> countriesISO;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.txt_account) TextView accountText;
    @BindView(R.id.first_name) TextInputEditText firstNameText;
    @BindView(R.id.first_name_error) TextInputLayout firstNameError;
    @BindView(R.id.last_name) TextInputEditText lastNameText;
    @BindView(R.id.last_name_error) TextInputLayout lastNameError;
    @BindView(R.id.phone) TextInputEditText phoneText;
    @BindView(R.id.phone_error) TextInputLayout phoneError;
    @BindView(R.id.mobile) TextInputEditText mobileText;
    @BindView(R.id.mobile_error) TextInputLayout mobileError;
    @BindView(R.id.street) TextInputEditText streetText;
    @BindView(R.id.street_error) TextInputLayout streetError;
    @BindView(R.id.city) TextInputEditText cityText;
    @BindView(R.id.city_error) TextInputLayout cityError;
    @BindView(R.id.state) TextInputEditText stateText;
    @BindView(R.id.state_error) TextInputLayout stateError;
    @BindView(R.id.postcode) TextInputEditText postcodeText;
    @BindView(R.id.postcode_error) TextInputLayout postcodeError;
    @BindView(R.id.country_error) View countryError;
    @BindView(R.id.country) TextInputEditText countryText;
    @BindView(R.id.password_error) View passwordError;
    @BindView(R.id.password) TextInputEditText passwordText;
    @BindView(R.id.payment_error) View paymentError;
    @BindView(R.id.payment) TextInputEditText paymentText;
    @BindView(R.id.email) TextInputEditText emailText;
    @BindView(R.id.btn_update) View btnUpdate;

    /**
     * This injected instance is what createPresenter hands to the base class.
     */
    @Inject MyPresenter presenter_;

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_account;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Email gets no accessory label and no click handler, so it stays display-only; the other
        // three get a label and open a dialog or activity in setData.
        disableTextEditView(emailText, null);
        disableTextEditView(countryText, getString(R.string.change));
        disableTextEditView(passwordText, getString(R.string.change));
        disableTextEditView(paymentText, getString(R.string.add_a_credit_card));

        // Results are moved to the main thread because the handler writes to a TextView.
        compositeDisposable.add(accountCurrent.getAccountObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(account -> {
            if (AccountCurrent.isLoggedIn(account)) {
                String firstname = account.getAccountDetails().getFirstname();
                // A null or empty first name becomes "" so the greeting is formatted without a
                // literal "null".
                if (TextUtils.isEmpty(firstname)) {
                    firstname = "";
                }
                accountText.setText(getString(R.string.hi_name, firstname));
            } else {
                accountText.setText("");
            }
        }));

        // The loaded data comes back through setData, which this view implements.
        getPresenter().loadAccount();
    }

    /**
     * The last logged-in account passed to setData; the update button and onChangePasswordFinish
     * clone it before changing anything.
     */
    private Account account;

    @Override
    public void setData(@NonNull Account account, @Nullable PaymentCard paymentCard) {
        if (!AccountCurrent.isLoggedIn(account)) {
            throw new RuntimeException("Incorrect state, account is not logged in");
        }

        this.account = account;

        AccountDetails accountDetails = account.getAccountDetails();

        if (isViewBinded()) {

            // These fields were made non-focusable in onViewCreated, so a tap arrives as a click
            // and opens the country list, the password dialog or the card screen.
            compositeDisposable.add(RxView.clicks(countryText).subscribe(aVoid -> showNationalityDialog()));
            compositeDisposable.add(RxView.clicks(passwordText).subscribe(aVoid -> showChangePasswordDialog()));
            compositeDisposable.add(RxView.clicks(paymentText).subscribe(aVoid -> showCardDialog()));

            RequiredRule firstNameRule = new RequiredRule(firstNameError, getString(R.string.error_first_name));
            // focusChanges emits the current focus state as soon as it is subscribed, so skip(1)
            // drops it; the filter keeps only focus loss. Leaving an empty first name therefore
            // shows its error at once, not when the form first appears.
            compositeDisposable.add(RxView.focusChanges(firstNameText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE).subscribe(v -> firstNameRule.checkWithErrors()));

            RequiredRule lastNameRule = new RequiredRule(lastNameError, getString(R.string.error_last_name));
            compositeDisposable.add(RxView.focusChanges(lastNameText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE).subscribe(v -> lastNameRule.checkWithErrors()));

            MinLengthRule phoneRule = new MinLengthRule(phoneError, getString(R.string.error_phone), 8, true);
            compositeDisposable.add(RxView.focusChanges(phoneText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE).subscribe(v -> phoneRule.checkWithErrors()));

            MinLengthRule mobileRule = new MinLengthRule(mobileError, getString(R.string.error_mobile), 8, true);
            compositeDisposable.add(RxView.focusChanges(mobileText).skip(1).filter(hasFocus -> hasFocus == Boolean.FALSE).subscribe(v -> mobileRule.checkWithErrors()));

            // The address rules carry an empty message. They are fed the trimmed text below and
            // read back with getCurrentValue when the form is saved.
            TrueRule streetRule = new TrueRule(streetError, "");
            TrueRule cityRule = new TrueRule(cityError, "");
            TrueRule stateRule = new TrueRule(stateError, "");
            TrueRule postcodeRule = new TrueRule(postcodeError, "");

            // Every text change is trimmed and passed to its rule. The merged stream has no
            // consumer, because only these side effects matter. It is subscribed before the
            // setText calls further down, so the loaded values reach the rules too.
            compositeDisposable.add(
                    RxTextView.textChanges(firstNameText).map(Mappers.trimMapper).doOnNext(c -> firstNameRule.accept(c))
                            .mergeWith(RxTextView.textChanges(lastNameText).map(Mappers.trimMapper).doOnNext(c -> lastNameRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(phoneText).map(Mappers.trimMapper).doOnNext(c -> phoneRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(mobileText).map(Mappers.trimMapper).doOnNext(c -> mobileRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(streetText).map(Mappers.trimMapper).doOnNext(c -> streetRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(cityText).map(Mappers.trimMapper).doOnNext(c -> cityRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(stateText).map(Mappers.trimMapper).doOnNext(c -> stateRule.accept(c)))
                            .mergeWith(RxTextView.textChanges(postcodeText).map(Mappers.trimMapper).doOnNext(c -> postcodeRule.accept(c)))
                            .subscribe()
            );

            // Groups all eight rules so one click can check them together and report which rule
            // failed first.
            Validators validators = new Validators()
                    .add(firstNameRule)
                    .add(lastNameRule)
                    .add(phoneRule)
                    .add(mobileRule)
                    .add(streetRule)
                    .add(cityRule)
                    .add(stateRule)
                    .add(postcodeRule);

            // Each click runs checkWithErrors, which yields one boolean for the whole form; the
            // later steps branch on that result.
            compositeDisposable.add(RxView.clicks(btnUpdate)
                    .map(o1 -> validators.checkWithErrors())
                    .doOnNext(isValid -> {
                        // The keyboard is hidden only when the form passes.
                        if (isValid) {
                            UiUtils.hideKeyboardFrom(getContext(), btnUpdate);
                        }
                    })
                    .subscribe(isValid -> {
                        if (!isValid) {
                            // The cast requires every rule added above to be a BaseUIValidator.
                            // The first failing field's layout top is used as the scroll target.
                            BaseUIValidator baseUIValidator = (BaseUIValidator) validators.getFirstFailed();
                            int top = baseUIValidator.getTextInputLayout().getTop();
                            // The scroll and the snackbar are skipped when scrollView is no longer
                            // bound.
                            if (scrollView != null) {
                                scrollView.smoothScrollTo(0, top);
                                showSnackbar(R.string.there_are_some_errors);
                            }
                        } else {

                            // Focus is dropped from every editable field once the form has passed,
                            // before the update is sent.
                            UiUtils.clearFocus(firstNameText);
                            UiUtils.clearFocus(lastNameText);
                            UiUtils.clearFocus(phoneText);
                            UiUtils.clearFocus(mobileText);
                            UiUtils.clearFocus(streetText);
                            UiUtils.clearFocus(cityText);
                            UiUtils.clearFocus(stateText);
                            UiUtils.clearFocus(postcodeText);

                            if (getAccount() != null) {
                                // The presenter gets a clone of the stored account with the form
                                // values written into it.
                                Account clonedAccount = Account.clone(getAccount());

                                AccountDetails details = clonedAccount.getAccountDetails();

                                // Each value is taken from its rule, which holds the trimmed text,
                                // with "" passed as the default.
                                details.setFirstname(firstNameRule.getCurrentValue(""));
                                details.setLastname(lastNameRule.getCurrentValue(""));
                                details.setPhone(phoneRule.getCurrentValue(""));
                                details.setMobile(mobileRule.getCurrentValue(""));
                                details.setAddress(streetRule.getCurrentValue(""));
                                details.setCity(cityRule.getCurrentValue(""));
                                details.setState(stateRule.getCurrentValue(""));
                                details.setPostcode(postcodeRule.getCurrentValue(""));

                                // Email and password are cleared on the copy; password changes go
                                // through onChangePasswordFinish instead.
                                details.setEmail(null);
                                details.setPassword(null);

                                // The country sent is the ISO code kept in the tag, not the
                                // displayed name, and it is null when no tag was set.
                                if (countryText != null && countryText.getTag() != null) {
                                    details.setCountry((String) countryText.getTag());
                                } else {
                                    details.setCountry(null);
                                }

                                getPresenter().updateAccount(clonedAccount);
                            }
                        }
                    })
            );

            String firstname = accountDetails.getFirstname();
            if (TextUtils.isEmpty(firstname)) {
                firstname = "";
            }
            accountText.setText(getString(R.string.hi_name, firstname));

            // These setText calls go through the textChanges stream above, which loads each rule
            // with the stored value.
            firstNameText.setText(accountDetails.getFirstname());
            lastNameText.setText(accountDetails.getLastname());
            phoneText.setText(accountDetails.getPhone());
            mobileText.setText(accountDetails.getMobile());
            streetText.setText(accountDetails.getAddress());
            cityText.setText(accountDetails.getCity());
            stateText.setText(accountDetails.getState());
            postcodeText.setText(accountDetails.getPostcode());
            // showCountry also sets the tag that the update button later reads as the country
            // code.
            showCountry(accountDetails.getCountry());
            emailText.setText(accountDetails.getEmail());
            // Only a fixed label is shown here; the real password is never put into the field.
            passwordText.setText(getString(R.string.password));
            // Without a card the field keeps its "add a credit card" accessory label and empty
            // text.
            if (paymentCard != null) {
                paymentText.setText(paymentCard.getLabel());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A visible password dialog is dismissed on pause, and the reference is dropped so
        // showChangePasswordDialog builds a fresh one.
        if (changePasswordDialog != null && changePasswordDialog.isVisible()) {
            changePasswordDialog.dismiss();
            changePasswordDialog = null;
        }
    }

    /**
     * Request code that marks CardActivity's result in onActivityResult.
     */
    private static final int RESULT_CODE_CARD_DIALOG = 401;

    private void showCardDialog() {
        startActivityForResult(new Intent(getActivity(), CardActivity.class), RESULT_CODE_CARD_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The paymentText check skips results that arrive after the view's fields have been
        // unbound.
        if (requestCode == RESULT_CODE_CARD_DIALOG && resultCode == Activity.RESULT_OK && paymentText != null) {
            // The card's label is shown only when the result carries the card extra; a result
            // without it is ignored silently.
            if (data != null && data.hasExtra("com.raltafen.airportcarrental.ui.card.CARD")) {
                PaymentCard paymentCard = data.getParcelableExtra("com.raltafen.airportcarrental.ui.card.CARD");
                Timber.d("GOT CARD");
                paymentText.setText(paymentCard.getLabel());
                showSnackbar(R.string.payment_details_has_been_updated);
            }
        }
    }

    @Override
    public void showChangePasswordDialog() {
        // The dialog is created once, with this fragment and request code 300 as its target, and
        // is then reused.
        if (changePasswordDialog == null) {
            changePasswordDialog = new ChangePasswordDialog();
            changePasswordDialog.setTargetFragment(this, 300);
        }

        // An already visible dialog is put back into USER_INPUT rather than shown a second time.
        if (changePasswordDialog.isVisible()) {
            changePasswordDialog.changeState(ChangePasswordDialog.State.USER_INPUT);
        } else {
            changePasswordDialog.show(getFragmentManager(), "ChangePasswordDialog");
        }
    }

    @Override
    public void onChangePasswordFinish(String currentPassword, String newPassword) {
        Account clonedAccount = Account.clone(getAccount());
        clonedAccount.getAccountDetails().setPassword(currentPassword);
        clonedAccount.getAccountDetails().setNewpassword(newPassword);
        getPresenter().changePassword(clonedAccount);
    }

    @Override
    public void dismissChangePasswordDialog() {
        if (changePasswordDialog != null && changePasswordDialog.isVisible()) {
            // The dialog is copied to a local so the delayed lambda dismisses the same instance
            // even if onPause nulls the field within the 500 ms.
            ChangePasswordDialog dialog = changePasswordDialog;
            dialog.getView().postDelayed(() -> dialog.dismiss(), 500);
        }
    }

    @Override
    public void showSnackbar(@StringRes int res) {
        // The snackbar is anchored to scrollView and is skipped once the view is gone.
        if (scrollView != null) {
            Snackbar.make(scrollView, res, Snackbar.LENGTH_SHORT).show();
        }
    }

    private Account getAccount() {
        return account;
    }

    @Override
    public void showError(Throwable exception) {
        displayLoadingOverlay(false);
        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * A code found in countriesISO is shown by its name, and any other code is shown as it is.
     * Either way the tag keeps the code itself.
     */
    private void showCountry(@Nullable String code) {
        if (countriesISO.containsKey(code)) {
            countryText.setText(countriesISO.get(code));
        } else {
            countryText.setText(code);
        }
        countryText.setTag(code);
    }

    private void disableTextEditView(@NonNull TextInputEditText editText, @Nullable String accessoryText) {
        // The original background is detached from the view and wrapped in a DrawableWrapper, so
        // the field keeps its look while it cannot take focus or typing.
        Drawable background = editText.getBackground();
        background.setCallback(null);

        editText.setBackground(null);

        editText.setBackground(new DrawableWrapper(background, new DrawableWrapper.DrawableWrapperConfig(true, true)));
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

        // When accessoryText is given, it is drawn at the field's end as a 12sp TextDrawable in
        // the textactive_2 colour.
        if (accessoryText != null) {
            TextDrawable cb = new TextDrawable(getContext());
            float textSizeSp = 12;
            cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            cb.setTextColor(ContextCompat.getColor(getContext(), R.color.textactive_2));
            cb.setText(accessoryText);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, cb, null);
        }
    }

    @Override
    public void onDestroyView() {
        // A nationality list that is still open is dismissed so it does not outlive the view.
        if (nationalityDialog != null) nationalityDialog.dismiss();
        nationalityDialog = null;
        super.onDestroyView();
        // Subscriptions are cleared after the base class tears the view down; onViewCreated and
        // setData add new ones for the next view.
        compositeDisposable.clear();
    }

    @Override
    public void displayLoadingOverlay(boolean show) {
        // The overlay belongs to the activity, so nothing happens when the host does not implement
        // LoadingOverlayView.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(show);
        }
    }

    private void showNationalityDialog() {
        // A new dialog is built on every tap. The button labelled cancel has no listener and only
        // closes the list.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        builder.setTitle(getString(R.string.choose_your_nationality))
                .setPositiveButton(R.string.cancel, null)
                .setItems(R.array.array_county_names, (dialog, which) -> {
                    // The picked position indexes countryISO, and showCountry then updates both
                    // the text and the tag.
                    String selected = countryISO[which];
                    showCountry(selected);
                });
        nationalityDialog = builder.create();
        nationalityDialog.show();
    }

    @dagger.Module
    public abstract static class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract AccountFragment contributeInjector();
    }
}
