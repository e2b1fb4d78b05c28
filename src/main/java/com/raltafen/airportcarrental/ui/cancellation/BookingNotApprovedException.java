/*
 * Marker exception; CancelActivity.showError leaves the screen on it.
 */
package com.raltafen.airportcarrental.ui.cancellation;

public class BookingNotApprovedException extends Exception {
}
