/*
 * Groups validators into one Validator, run in the order they were added. An empty group passes.
 */
package com.raltafen.airportcarrental.validators;

import java.util.ArrayList;
import java.util.List;

public class Validators implements Validator {
    List<Validator> validators = new ArrayList<>();
    private Validator firstFailed;

    public Validators add(Validator validator) {
        validators.add(validator);

        return this;
    }

    public void clear() {
        validators.clear();
    }

    /**
     * Runs every validator rather than stopping at the first failure, so each field shows its own
     * error, and records the first failure for the caller to read afterwards.
     */
    @Override
    public boolean checkWithErrors() {
        // Reset on each run so a stale failure from an earlier check is never reported.
        firstFailed = null;
        boolean result = true;
        for (Validator validator : validators) {
            if (!validator.checkWithErrors()) {
                if (firstFailed == null) {
                    firstFailed = validator;
                }
                result = false;
            }
        }
        return result;
    }

    /**
     * Stops at the first failure, does not update firstFailed, and changes no UI.
     */
    @Override
    public boolean checkWithoutErrors() {
        for (Validator validator : validators) {
            if (!validator.checkWithoutErrors()) {
                return false;
            }
        }
        return true;
    }

    public Validator getFirstFailed() {
        return firstFailed;
    }
}
