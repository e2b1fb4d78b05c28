/*
 * Shared base for field validators: the stored value is fed in through accept, for example by
 * subscribing the validator to an RxJava stream of text changes, and the check methods read the
 * last value received. Subclasses supply checkWithoutErrors, and checkWithErrors runs it and then
 * shows or clears the error on the attached TextInputLayout. A null layout makes every show and
 * hide call do nothing, which lets subclasses report errors their own way.
 */
package com.raltafen.airportcarrental.validators;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;

public abstract class BaseUIValidator implements Validator, Consumer<String> {

    private final TextInputLayout textInputLayout;
    private final String errorMsg;
    private final Boolean isOptional;
    /**
     * Null until accept is first called, so subclasses must handle a field that has never emitted.
     */
    private String currentValue;

    public BaseUIValidator(TextInputLayout textInputLayout, String errorMsg) {
        this(textInputLayout, errorMsg, false);
    }

    public BaseUIValidator(TextInputLayout textInputLayout, String errorMsg, Boolean isOptional) {
        this.textInputLayout = textInputLayout;
        this.errorMsg = errorMsg;
        this.isOptional = isOptional;
    }

    void showErrorMsg() {
        showErrorMsg(this.errorMsg);
    }

    /**
     * Lets subclasses show a message other than the default, such as a more specific reason for
     * the failure.
     */
    void showErrorMsg(String errorMsg) {
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(errorMsg);
        }
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    void hideErrorMsg() {
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(false);
        }
    }

    public boolean isOptional() {
        return isOptional.equals(true);
    }

    public boolean checkWithErrors() {
        boolean checkResult = checkWithoutErrors();
        if (checkResult) {
            hideErrorMsg();
        } else {
            showErrorMsg();
        }
        return checkResult;
    }

    @Override
    public void accept(String s) {
        // Only stores the value; validation runs when a check method is called, not on each
        // emission.
        currentValue = s;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getCurrentValue(String defaultValue) {
        if (currentValue != null) {
            return currentValue;
        } else {
            return defaultValue;
        }
    }
}
