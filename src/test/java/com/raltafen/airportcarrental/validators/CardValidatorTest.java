/*
 * Checks the payment form's card rules through BaseUIValidator: a value is given with accept, then
 * checked quietly with checkWithoutErrors or with checkWithErrors, which writes the message to the
 * rule's TextInputLayout. CardValidator is checked with a layout, DigitsRule with none, and
 * CardNumberRule case by case for the message each failing number gets.
 */
package com.raltafen.airportcarrental.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The payment form's card rules: number (VISA or MasterCard), MMYY expiry, CVC, and the Luhn rule. */
@RunWith(RobolectricTestRunner.class)
public class CardValidatorTest {

    /**
     * checkWithoutErrors only reports the result, so it also serves the rules built with a null
     * layout.
     */
    private static boolean valid(BaseUIValidator rule, String value) {
        rule.accept(value);
        return rule.checkWithoutErrors();
    }

    private static TextInputLayout field() {
        // The layout is built in a context themed with AppTheme because a Material TextInputLayout
        // needs a suitable theme to be created.
        return new TextInputLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void cardNumberAcceptsOnlyValidVisaAndMastercard() {
        TextInputLayout layout = field();
        CardValidator number = new CardValidator(layout, "required", "invalid");
        assertTrue(valid(number, "4111111111111111"));
        assertTrue(valid(number, "5555555555554444"));
        // This number is in MasterCard's 2-series range, so that range must pass as well as
        // numbers starting with 5.
        assertTrue(valid(number, "2223003122003222"));
        assertFalse(valid(number, "4111111111111112"));   // checksum
        assertFalse(valid(number, "378282246310005"));    // AMEX
        // Spaces are not stripped, so a formatted number fails.
        assertFalse(valid(number, "4111 1111 1111 1111"));

        // The message tells an empty field from a wrong number, and goes once the number is right.
        number.accept("");
        assertFalse(number.checkWithErrors());
        assertEquals("required", layout.getError());
        number.accept("4111111111111112");
        assertFalse(number.checkWithErrors());
        assertEquals("invalid", layout.getError());
        number.accept("4111111111111111");
        assertTrue(number.checkWithErrors());
        assertNull(layout.getError());
    }

    @Test
    public void expiryAndCvcNeedEnoughDigitsAndNothingElse() {
        DigitsRule expiry = new DigitsRule(null, "expiry", 4);
        assertTrue(valid(expiry, "1230"));
        assertFalse(valid(expiry, "123"));
        assertFalse(valid(expiry, "12/30"));
        assertFalse(valid(expiry, null));

        DigitsRule cvc = new DigitsRule(null, "cvc", 3);
        assertTrue(valid(cvc, "123"));
        assertTrue(valid(cvc, "1234"));
        assertFalse(valid(cvc, "12"));
        assertFalse(valid(cvc, "12a"));
    }

    @Test
    public void cardNumberRuleChecksLengthThenLuhnThenIssuer() {
        TextInputLayout layout = field();
        CardNumberRule rule = new CardNumberRule(layout, "length",
                List.of(CardNumberRule.CardCompany.VISA, CardNumberRule.CardCompany.MASTERCARD), new String[]{"luhn", "issuer"});
        // Each case pairs a number with the message the layout should show, null for a pass.
        // Twelve and twenty digits fail on length, the zero string and the hyphenated number get
        // past length and fail at luhn, and the AMEX and Discover numbers reach the issuer check.
        String[][] cases = {{"411111111111", "length"}, {"41111111111111111111", "length"}, {"4111111111111112", "luhn"},
                {"0000000000000", "luhn"}, {"4111-1111-1111", "luhn"}, {"378282246310005", "issuer"},
                {"6011111111111117", "issuer"}, {"4111111111111111", null}, {"5105105105105100", null}};
        for (String[] c : cases) {
            rule.accept(c[0]);
            // The number is the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1] == null, rule.checkWithErrors());
            // getError returns a CharSequence, so it is turned into a String before it is
            // compared.
            assertEquals(c[0], c[1], layout.getError() == null ? null : layout.getError().toString());
        }
    }
}
