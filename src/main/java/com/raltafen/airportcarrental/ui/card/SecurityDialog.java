/*
 * Dialog that asks for a protection code twice. Once the first entry has at least four characters
 * and the second matches it, the code goes to a SecurityDialogListener and the dialog closes.
 * Views are bound in onCreateView. onStart resets the fields and wires all input handling into one
 * CompositeDisposable, which onStop clears, so every start builds fresh rules and subscriptions.
 * onDestroyView releases the bindings.
 */
package com.raltafen.airportcarrental.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;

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
import com.raltafen.airportcarrental.validators.EqualRule;
import com.raltafen.airportcarrental.validators.MinLengthRule;
import com.raltafen.airportcarrental.validators.TrueRule;
import com.raltafen.airportcarrental.validators.Validators;

import io.reactivex.disposables.CompositeDisposable;

public class SecurityDialog extends AppCompatDialogFragment {

    private State state;

    private Unbinder unbinder;

    /**
     * Holds every subscription made in onStart; clear in onStop disposes them but keeps the
     * container usable for the next start.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.btn_negative) Button negativeButton;
    @BindView(R.id.btn_positive) Button positiveButton;

    @BindView(R.id.pin) TextInputEditText pinText;
    @BindView(R.id.pin_error) TextInputLayout pinError;
    @BindView(R.id.pin2) TextInputEditText pinText2;
    @BindView(R.id.pin2_error) TextInputLayout pinError2;

    /**
     * Optional; when it is null a confirmed code is dropped and the dialog still dismisses.
     */
    private SecurityDialogListener securityDialogListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog_NoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_cardsecurity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(null);
        changeState(State.PIN);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Emptying the fields on each start means a reopened dialog shows no previous entry or old
        // errors.
        pinText.setText("");
        pinError.setErrorEnabled(false);
        pinText2.setText("");
        pinError2.setErrorEnabled(false);

        MinLengthRule pinRule = new MinLengthRule(pinError, getString(R.string.error_card_protection_code), 4);
        // skip(1) ignores the focus state emitted on subscribe; after that, only losing focus
        // triggers the length check with visible errors.
        compositeDisposable.add(RxView.focusChanges(pinText)
                .skip(1)
                .filter(f -> f == Boolean.FALSE)
                .subscribe(f -> pinRule.checkWithErrors()));
        compositeDisposable.add(RxTextView.textChanges(pinText)
                .map(Mappers.trimMapper)
                .doOnNext(s -> pinRule.accept(s))
                .subscribe());

        // The second field has no error text of its own; a mismatch is reported by pinEqualRule on
        // the same layout.
        TrueRule pinRule2 = new TrueRule(pinError2, "");
        compositeDisposable.add(RxTextView.textChanges(pinText2)
                .map(Mappers.trimMapper)
                .doOnNext(s -> pinRule2.accept(s))
                .subscribe());

        EqualRule pinEqualRule = new EqualRule(pinError2, getString(R.string.error_pin2_does_not_match), pinRule, pinRule2);

        // Only pinRule and pinEqualRule gate submission; pinRule2 takes part only through the
        // equality check.
        Validators rules = new Validators()
                .add(pinRule)
                .add(pinEqualRule);

        // The GO action on the first field is routed to the positive button, so both ways of
        // submitting share the same validation.
        compositeDisposable.add(RxTextView.editorActions(pinText, integer -> integer == EditorInfo.IME_ACTION_GO)
                .subscribe(ignore -> positiveButton.callOnClick()));
        compositeDisposable.add(RxView.clicks(positiveButton)
                .map(ignore -> rules.checkWithErrors())
                .subscribe(e -> {
                    if (e) {
                        // Focus and keyboard are released before dismissing, and the listener
                        // receives the value pinRule last accepted, which is the trimmed text.
                        UiUtils.clearFocus(pinText);
                        UiUtils.hideKeyboardFrom(getContext(), getView());

                        if (securityDialogListener != null) {
                            securityDialogListener.onSecurityDialogFinish(pinRule.getCurrentValue());
                        }
                        dismiss();
                    }
                }));
        compositeDisposable.add(RxView.clicks(negativeButton)
                .subscribe(ignore -> dismiss()));
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void changeState(State state) {
        this.state = state;
    }

    public void setSecurityDialogListener(SecurityDialogListener securityDialogListener) {
        this.securityDialogListener = securityDialogListener;
    }

    public interface SecurityDialogListener {
        void onSecurityDialogFinish(String pin);
    }

    public enum State {
        PIN
    }
}
