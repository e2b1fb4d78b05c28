/*
 * Checked exception for API failures that carries a readable message and, when parsing failed, the
 * underlying cause.
 */
package com.raltafen.airportcarrental.api;

public class ApiProxyError extends Exception {

    public ApiProxyError(String message) {
        super(message);
    }

    public ApiProxyError(String message, Throwable cause) {
        super(message, cause);
    }
}
