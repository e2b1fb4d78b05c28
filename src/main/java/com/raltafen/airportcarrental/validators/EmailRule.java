/*
 * Checks an email address with Apache Commons EmailValidator and logs each tested value at debug
 * level through Timber. When the rule is optional, a null or empty value passes; otherwise a value
 * must be present and valid.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.validator.routines.EmailValidator;

import timber.log.Timber;

public class EmailRule extends BaseUIValidator implements Validator {
    private final EmailValidator emailValidator;

    public EmailRule(TextInputLayout textInputLayout, String errorMsg) {
        super(textInputLayout, errorMsg);
        // The two false flags mean neither local addresses nor bare top-level-domain hosts are
        // accepted.
        emailValidator = EmailValidator.getInstance(false, false);
    }

    public EmailRule(TextInputLayout textInputLayout, String errorMsg, Boolean isOptional) {
        super(textInputLayout, errorMsg, isOptional);
        emailValidator = EmailValidator.getInstance(false, false);
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        Timber.d("Testing: " + s);
        if (isOptional()) {
            return s == null || s.length() == 0 || emailValidator.isValid(s);
        } else {
            return s != null && emailValidator.isValid(s);
        }
    }
}
