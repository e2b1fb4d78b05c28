/*
 * Contract for a check run either with or without updating error displays.
 */
package com.raltafen.airportcarrental.validators;

public interface Validator {

    boolean checkWithErrors();

    boolean checkWithoutErrors();
}
