/*
 * A checked exception whose message is the quote ref passed in.
 */
package com.raltafen.airportcarrental.service;

public class QuoteNotFoundException extends Exception {
    public QuoteNotFoundException(String ref) {
        super(ref);
    }
}
