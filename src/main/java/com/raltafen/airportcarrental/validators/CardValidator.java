/*
 * Validates a card number with Apache Commons CreditCardValidator, which applies the Luhn checksum
 * and issuer format rules, limited here to Visa and MasterCard. An empty value shows the default
 * message, a value that fails validation shows cardInvalidError, and checkWithoutErrors applies
 * the same tests without touching the UI.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.validator.routines.CreditCardValidator;

public class CardValidator extends BaseUIValidator implements Validator {
    /**
     * The bit flags restrict the accepted card types, so other issuers fail even when their
     * checksum is correct.
     */
    private final CreditCardValidator creditCardValidator = new CreditCardValidator(CreditCardValidator.VISA | CreditCardValidator.MASTERCARD);
    private final String cardInvalidError;

    public CardValidator(TextInputLayout textInputLayout, String errorMsg, String cardInvalidError) {
        super(textInputLayout, errorMsg);
        this.cardInvalidError = cardInvalidError;
    }

    @Override
    public boolean checkWithErrors() {
        String s = getCurrentValue();
        if (s == null || s.length() == 0) {
            showErrorMsg();
            return false;
        }
        if (!creditCardValidator.isValid(s)) {
            showErrorMsg(cardInvalidError);
            return false;
        }
        hideErrorMsg();
        return true;
    }

    @Override
    public boolean checkWithoutErrors() {
        String s = getCurrentValue();
        return s != null && s.length() > 0 && creditCardValidator.isValid(s);
    }
}
