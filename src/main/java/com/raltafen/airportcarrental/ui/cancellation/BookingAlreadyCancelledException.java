/*
 * Marker exception; CancelActivity.showError finishes as if already cancelled.
 */
package com.raltafen.airportcarrental.ui.cancellation;

public class BookingAlreadyCancelledException extends Exception {

}
