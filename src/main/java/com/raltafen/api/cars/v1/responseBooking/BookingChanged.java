/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.raltafen.api.cars.v1.responseBooking;

public class BookingChanged {
}
