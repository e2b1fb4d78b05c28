/*
 * A Throwable subclass with no message that extends Throwable directly rather than Exception.
 */
package com.raltafen.airportcarrental.service;

public class ShoppingCartNotInitializedException extends Throwable {
    public ShoppingCartNotInitializedException() {
        super();
    }
}
