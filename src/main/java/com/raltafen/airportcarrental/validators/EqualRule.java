/*
 * Passes when two other validators currently hold equal values, for example a password and its
 * confirmation; its own stored value is never read.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.utils.TextUtils;

public class EqualRule extends BaseUIValidator implements Validator {
    private final BaseUIValidator first;
    private final BaseUIValidator second;


    public EqualRule(TextInputLayout textInputLayout, String errorMsg, BaseUIValidator first, BaseUIValidator second) {
        super(textInputLayout, errorMsg);
        this.first = first;
        this.second = second;
    }

    public EqualRule(TextInputLayout textInputLayout, String errorMsg, BaseUIValidator first, BaseUIValidator second, Boolean isOptional) {
        super(textInputLayout, errorMsg, isOptional);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean checkWithoutErrors() {
        String f = first.getCurrentValue();
        String s = second.getCurrentValue();

        // When optional, both fields being empty passes, but if only one is empty the check falls
        // through and fails.
        if (isOptional()) {
            if (TextUtils.isEmpty(f) && TextUtils.isEmpty(s)) {
                return true;
            }
        }
        // A null first value fails even if the second is also null, so a required pair that has
        // never emitted is rejected.
        return f != null && f.equals(s);
    }
}
