/*
 * Requires a value of at least minLength characters, with an exception for an empty field when the
 * rule is optional.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.utils.TextUtils;

public class MinLengthRule extends BaseUIValidator implements Validator {
    private final int minLength;

    public MinLengthRule(TextInputLayout textInputLayout, String errorMsg, int minLength) {
        super(textInputLayout, errorMsg);
        this.minLength = minLength;
    }

    public MinLengthRule(TextInputLayout textInputLayout, String errorMsg, int minLength, Boolean isOptional) {
        super(textInputLayout, errorMsg, isOptional);
        this.minLength = minLength;
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        if (s == null || s.length() < minLength) {
            // A short value passes only when it is empty and the rule is optional; with minLength
            // 8, "abc" always fails while "" passes only for an optional rule.
            return TextUtils.isEmpty(s) && isOptional();
        }
        return true;
    }
}
