/*
 * Immutable event carrying the greeting text to show once an account has logged in.
 */
package com.raltafen.airportcarrental.model.events;

public class AccountLoggedInEvent {
    private final String greeting;

    public AccountLoggedInEvent(String greeting) {
        this.greeting = greeting;
    }

    public String getGreeting() {
        return greeting;
    }
}
