/*
 * Requires a non-empty value for a Spinner selection and reports the result by tinting the spinner
 * background instead of through a TextInputLayout. The value still arrives through accept, as in
 * the base class.
 */
package com.raltafen.airportcarrental.validators;

import android.content.res.ColorStateList;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;

import io.reactivex.functions.Consumer;

public class SpinnerRequiredRule extends BaseUIValidator implements Validator, Consumer<String> {
    private final Spinner stateSpinner;
    private final int errorColor;
    private final int hintColor;

    public SpinnerRequiredRule(Spinner stateSpinner, int errorColor, int hintColor) {
        // A null layout and empty message turn the base class's error display into a no-op, since
        // checkWithErrors here uses the tint instead.
        super(null, "");
        this.stateSpinner = stateSpinner;
        this.errorColor = errorColor;
        this.hintColor = hintColor;
    }

    @Override
    public boolean checkWithErrors() {
        boolean checkResult = checkWithoutErrors();
        if (checkResult) {
            // Resetting to the hint color on success clears any error tint left by an earlier
            // failed check.
            ViewCompat.setBackgroundTintList(stateSpinner, ColorStateList.valueOf(hintColor));
        } else {
            ViewCompat.setBackgroundTintList(stateSpinner, ColorStateList.valueOf(errorColor));
        }
        return checkResult;
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        return s != null && s.length() > 0;
    }
}
