/*
 * Declares no methods, so it asks nothing of the classes that implement it.
 */
package com.raltafen.airportcarrental.ui.launch;

public interface MyView {
}
