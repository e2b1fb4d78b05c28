/*
 * Always passes both checks and never touches the layout, so any error already shown on the field
 * stays as it is.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

public class TrueRule extends BaseUIValidator implements Validator {
    public TrueRule(TextInputLayout textInputLayout, String errorMsg) {
        super(textInputLayout, errorMsg);
    }

    public TrueRule(TextInputLayout textInputLayout, String errorMsg, Boolean isOptional) {
        super(textInputLayout, errorMsg, isOptional);
    }

    @Override
    public boolean checkWithoutErrors() {
        return true;
    }

    @Override
    public boolean checkWithErrors() {
        return true;
    }
}
