/*
 * Immutable event carrying the greeting text tied to an account logging out.
 */
package com.raltafen.airportcarrental.model.events;

public class AccountLoggedOutEvent {
    private final String greeting;

    public AccountLoggedOutEvent(String greeting) {
        this.greeting = greeting;
    }

    public String getGreeting() {
        return greeting;
    }
}
