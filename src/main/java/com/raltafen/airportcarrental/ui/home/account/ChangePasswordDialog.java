/*
 * A dialog that collects the current password and a new one, checks both against a minimum length,
 * and hands them to the target fragment. Views are bound in onCreateView and released in
 * onDestroyView. Every Rx subscription is created in onStart and cleared in onStop, so each start
 * builds fresh rules and subscriptions. Validation runs silently as the text changes, and again
 * with errors shown when a field loses focus or the positive button is pressed. After a valid
 * submit the dialog shows a loading overlay, and the dialog itself never switches back.
 */
package com.raltafen.airportcarrental.ui.home.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.Validators;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordDialog extends AppCompatDialogFragment {

    private ChangePasswordDialogListener changePasswordDialogListener;
    /**
     * Holds every subscription made in onStart, so that onStop can drop them all in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.btn_negative)
    Button negativeButton;
    @BindView(R.id.btn_positive)
    Button positiveButton;
    @BindView(R.id.password)
    TextInputEditText passwordText;
    @BindView(R.id.password_error)
    TextInputLayout passwordError;
    @BindView(R.id.password_new)
    TextInputEditText passwordNewText;
    @BindView(R.id.password_new_error)
    TextInputLayout passwordNewError;
    @BindView(R.id.dialog_loading_overlay)
    View overlayView;

    private Unbinder unbinder;
    /**
     * The last state applied by changeState; it is null until onViewCreated sets USER_INPUT.
     */
    private State state;

    public void setChangePasswordDialogListener(ChangePasswordDialogListener changePasswordDialogListener) {
        this.changePasswordDialogListener = changePasswordDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the dialog's own frame and title, which onViewCreated then fills
        // through setTitle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_changepassword, container, false);
        // The unbinder is kept so that onDestroyView can null the bound fields; the views exist
        // only between these two callbacks.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.change_password);
        // The state field starts as null, so this first call always passes the equality check and
        // hides the overlay.
        changeState(State.USER_INPUT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both fields and their error displays are reset on every start, so returning to the
        // dialog shows a blank form.
        passwordText.setText("");
        passwordNewText.setText("");
        passwordError.setErrorEnabled(false);
        passwordNewError.setErrorEnabled(false);

        // Both rules require at least 6 characters and share one error message. Each rule writes
        // its error into its own TextInputLayout.
        final MinLengthRule passwordRule = new MinLengthRule(passwordError, getString(R.string.error_password), 6);
        // skip(1) drops the focus state emitted on subscribe, and the filter keeps only focus
        // loss. An error therefore appears only after the user leaves the field.
        compositeDisposable.add(
                RxView.focusChanges(passwordText)
                        .skip(1L)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> passwordRule.checkWithErrors()));

        final MinLengthRule passwordNewRule = new MinLengthRule(passwordNewError, getString(R.string.error_password), 6);
        compositeDisposable.add(
                RxView.focusChanges(passwordNewText)
                        .skip(1L)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> passwordNewRule.checkWithErrors()));

        // The trimmed text of each field is pushed into its rule on every change. RxTextView emits
        // the current text on subscribe, so each rule starts with the blank value set above. The
        // empty subscribe below exists only to run these side effects.
        final Observable<?> passwordObservable = Observable.merge(RxTextView.textChanges(passwordText).map(Mappers.trimMapper)
                .doOnNext(passwordRule::accept),
                RxTextView.textChanges(passwordNewText).map(Mappers.trimMapper)
                        .doOnNext(passwordNewRule::accept));

        compositeDisposable.add(passwordObservable.subscribe());

        // Groups both rules so that the submit path checks them together in one call.
        final Validators validators = new Validators()
                .add(passwordRule)
                .add(passwordNewRule);

        // Pressing the keyboard's Go action on the new-password field counts as a tap on the
        // positive button.
        compositeDisposable.add(
                RxTextView
                        .editorActions(passwordNewText, integer -> integer == EditorInfo.IME_ACTION_GO)
                        .subscribe(integer -> positiveButton.callOnClick()));

        // Each click reruns both rules with errors shown, and the submit goes ahead only when the
        // combined result is true.
        compositeDisposable.add(RxView.clicks(positiveButton)

                .map(o -> validators.checkWithErrors())
                .subscribe(valid -> {

                    if (valid) {
                        //hide keyboard
                        UiUtils.clearFocus(passwordNewText);
                        UiUtils.clearFocus(passwordText);
                        UiUtils.hideKeyboardFrom(getContext(), getView());

                        // If the target fragment is missing or does not implement the listener,
                        // nothing is sent and the overlay stays hidden. A valid click then only
                        // hides the keyboard.
                        if (getTargetFragment() instanceof ChangePasswordDialogListener) {
                            // The overlay goes up before the callback, so the listener can later
                            // call changeState(USER_INPUT) or dismiss to leave it.
                            changeState(State.PROGRESSBAR);

                            ((ChangePasswordDialogListener) getTargetFragment()).onChangePasswordFinish(passwordRule.getCurrentValue(), passwordNewRule.getCurrentValue());
                        }
                    }
                }));

        // Cancel dismisses the dialog without informing any listener.
        compositeDisposable.add(RxView.clicks(negativeButton).subscribe(o -> dismiss()));

    }

    @Override
    public void onStop() {
        super.onStop();
        // clear is used rather than dispose, so the same container accepts new subscriptions when
        // onStart runs again.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void changeState(State state) {

        // Repeating the current state does nothing, so callers may call this freely.
        if (state == this.state) {
            return;
        }
        this.state = state;

        // Any state other than USER_INPUT, which today means PROGRESSBAR, shows the overlay over
        // the form.
        if (state == State.USER_INPUT) {
            overlayView.setVisibility(View.GONE);
        } else {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    public enum State {
        USER_INPUT,
        PROGRESSBAR
    }

    /**
     * Receives the trimmed current and new passwords after both have passed validation.
     */
    public interface ChangePasswordDialogListener {
        void onChangePasswordFinish(String currentPassword, String newPassword);
    }
}
