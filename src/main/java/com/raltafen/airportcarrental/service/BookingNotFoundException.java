/*
 * Checked exception whose only state is the detail message handed to Exception.
 */
package com.raltafen.airportcarrental.service;

public class BookingNotFoundException extends Exception {
    public BookingNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
