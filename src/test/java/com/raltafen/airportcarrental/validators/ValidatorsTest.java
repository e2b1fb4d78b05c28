/*
 * Checks the sign-in form's rules one at a time, each given a value with accept and read with
 * checkWithoutErrors, and then a Validators chain of three rules. The rules are built with a null
 * layout, so only their results are checked. The chain keeps the first rule that fails and gives
 * null for it once all of them pass.
 */
package com.raltafen.airportcarrental.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail, minimum-length and required rules of the sign-in form, and how Validators combines them. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /**
     * optional decides whether an empty or null value passes, and the rule is returned after
     * accept so that a test reads the result in one expression.
     */
    private static EmailRule email(String value, boolean optional) {
        EmailRule rule = new EmailRule(null, "bad e-mail", optional);
        rule.accept(value);
        return rule;
    }

    @Test
    public void emailRuleAcceptsAddressesAndRejectsTheRest() {
        assertTrue(email("jane.doe@example.com", false).checkWithoutErrors());
        assertFalse(email("jane.doe@", false).checkWithoutErrors());
        // An address whose domain has no dot is rejected.
        assertFalse(email("jane@localhost", false).checkWithoutErrors());
        assertFalse(email("", false).checkWithoutErrors());
        assertFalse(email(null, false).checkWithoutErrors());
        // An optional field passes when it is left empty, but not when it holds a bad address.
        assertTrue(email("", true).checkWithoutErrors());
        assertTrue(email(null, true).checkWithoutErrors());
        assertFalse(email("nope", true).checkWithoutErrors());
    }

    @Test
    public void minLengthRuleLetsAnOptionalFieldStayEmptyOnly() {
        MinLengthRule password = new MinLengthRule(null, "too short", 6);
        password.accept("12345");
        assertFalse(password.checkWithoutErrors());
        password.accept("123456");
        assertTrue(password.checkWithoutErrors());
        password.accept("");
        assertFalse(password.checkWithoutErrors());

        // The fourth argument makes the field optional: empty passes, but any other value must
        // still have at least 8 characters.
        MinLengthRule phone = new MinLengthRule(null, "too short", 8, true);
        phone.accept("");
        assertTrue(phone.checkWithoutErrors());
        phone.accept("1234");
        assertFalse(phone.checkWithoutErrors());
    }

    @Test
    public void validatorsRunEveryRuleAndRememberTheFirstFailure() {
        RequiredRule name = new RequiredRule(null, "required");
        EmailRule badEmail = email("not-an-address", false);
        RequiredRule empty = new RequiredRule(null, "required");
        empty.accept("");
        name.accept("Jane");
        // add returns the Validators, so the rules chain in the order they are checked: the name,
        // then the bad e-mail, then the empty field.
        Validators validators = new Validators().add(name).add(badEmail).add(empty);

        assertFalse(validators.checkWithErrors());
        // badEmail is reported although the empty field also fails, because it was added earlier.
        assertSame(badEmail, validators.getFirstFailed());

        // The rules keep the value they last accepted, so changing it after they are added changes
        // what the chain checks on its next run.
        badEmail.accept("jane@example.com");
        empty.accept("x");
        assertTrue(validators.checkWithErrors());
        assertNull(validators.getFirstFailed());
    }
}
