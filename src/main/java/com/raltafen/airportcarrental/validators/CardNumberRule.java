/*
 * Validates a card number in three ordered stages, each with its own message: length must be 13 to
 * 19 characters (default message), the Luhn checksum must hold (errorMessages[0]), and the number
 * must match a known issuer pattern that is in the accepted list (errorMessages[1]). Its
 * checkWithErrors does all the work itself instead of going through checkWithoutErrors.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.utils.TextUtils;

import java.util.List;

public class CardNumberRule extends BaseUIValidator implements Validator {
    private final List<CardCompany> acceptedCards;
    /**
     * Index 0 is the checksum-failure message and index 1 the unsupported-issuer message; both
     * must be present.
     */
    private final String[] errorMessages;

    public CardNumberRule(TextInputLayout textInputLayout, String errorMsg, List<CardCompany> acceptedCards, String[] errorMessages) {
        super(textInputLayout, errorMsg);
        this.acceptedCards = acceptedCards;
        this.errorMessages = errorMessages;
    }

    @Override
    public boolean checkWithErrors() {
        String s = getCurrentValue();
        // The length gate runs before the checksum, so a short number reports the default message
        // rather than a checksum error.
        if (TextUtils.isEmpty(s) || s.length() < 13 || s.length() > 19) {
            showErrorMsg();
            return false;
        }

        if (!luhnCheck(s)) {
            showErrorMsg(errorMessages[0]);
            return false;
        }

        CardCompany card = CardCompany.getCompany(s);
        if (card == null || !acceptedCards.contains(card)) {
            showErrorMsg(errorMessages[1]);
            return false;
        }
        hideErrorMsg();
        return true;
    }

    /**
     * Walks right to left, doubling every second digit and adding the digits of the result. For
     * "79927398713" the values are 3, 2, 7, 7 (from 8*2=16), 9, 6, 7, 4, 9, 9 (from 9*2=18), 7,
     * summing to 70, which passes. Any non-digit character, including a space or dash, fails at
     * once.
     */
    private static boolean luhnCheck(String cardNumber) {
        int nDigits = cardNumber.length();

        int nSum = 0;
        boolean isSecond = false;
        for (int i = nDigits - 1; i >= 0; i--) {

            int d;
            try {
                d = Integer.parseInt("" + cardNumber.charAt(i));
            } catch (NumberFormatException ex) {
                return false;
            }

            if (isSecond)
                d = d * 2;
            // Adding d/10 and d%10 sums the digits of a doubled value, so 16 contributes 1+6=7.
            nSum += d / 10;
            nSum += d % 10;
            isSecond = !isSecond;
        }
        // The nonzero test rejects an all-zero number, whose sum of 0 would otherwise pass the
        // modulo check.
        return (nSum != 0 && nSum % 10 == 0);
    }

    @Override
    public boolean checkWithoutErrors() {
        return false;
    }

    public enum CardCompany {
        VISA("^4[0-9]{12}(?:[0-9]{3})?$", "VISA"),
        MASTERCARD("^(5[1-5][0-9]{2}|2[2-7][0-9]{2})[0-9]{12}$", "MasterCard"),
        AMEX("^3[47][0-9]{13}$", "AMEX"),
        DINERS("^3(?:0[0-5]|[68][0-9])[0-9]{11}$", "Diners"),
        DISCOVER("^6(?:011|5[0-9]{2})[0-9]{12}$", "DISCOVER"),
        /**
         * The JCB pattern admits 15-digit numbers for the 2131 and 1800 prefixes and 16-digit
         * numbers for the 35xxx prefix.
         */
        JCB("^(?:2131|1800|35\\d{3})\\d{11}$", "JCB");

        private String regex;
        private String issuerName;

        CardCompany(String regex, String issuerName) {
            this.regex = regex;
            this.issuerName = issuerName;
        }

        public boolean matches(String number) {
            return number.matches(regex);
        }

        public String getIssuerName() {
            return issuerName;
        }

        /**
         * Returns the first constant in declaration order whose pattern matches the whole number,
         * or null when none matches; for example, "4111111111111111" matches VISA.
         */
        public static CardCompany getCompany(String number) {
            for (CardCompany card : CardCompany.values()) {
                if (card.matches(number)) {
                    return card;
                }
            }
            return null;
        }
    }

}
