/*
 * Checked exception with no fields or constructors of its own; callers must declare it or catch
 * it.
 */
package com.raltafen.airportcarrental.service;

public class NotLoggedException extends Exception {
}
