/*
 * Declares a package-private generic interface that has no methods.
 */
package com.raltafen.airportcarrental.service;

interface ResponseAdapter<T> {
}
