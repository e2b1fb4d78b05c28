/*
 * Accepts a value only if it consists of ASCII digits and is at least minLength characters long.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

public class DigitsRule extends BaseUIValidator implements Validator {
    private final int minLength;

    public DigitsRule(TextInputLayout textInputLayout, String errorMsg, int minLength) {
        super(textInputLayout, errorMsg);
        this.minLength = minLength;
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        if (s == null || s.length() < minLength) {
            return false;
        }
        // The + in the pattern means an empty string fails even when minLength is 0.
        return s.matches("^[0-9]+$");
    }
}
