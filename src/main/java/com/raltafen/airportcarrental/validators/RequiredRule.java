/*
 * Passes for any non-null, non-empty value; a single space counts as filled.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

public class RequiredRule extends BaseUIValidator implements Validator {
    public RequiredRule(TextInputLayout textInputLayout, String errorMsg) {
        super(textInputLayout, errorMsg);
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        return s != null && s.length() > 0;
    }
}
