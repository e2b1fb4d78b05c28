/*
 * Contract for a view that is handed a Throwable to show as an error.
 */
package com.raltafen.airportcarrental.base;

public interface ErrorsAwareView {
    void showError(Throwable error);
}
