/*
 * Contract for a view that shows or hides a loading overlay when asked.
 */
package com.raltafen.airportcarrental.base;

public interface LoadingOverlayView {
    void displayLoadingOverlay(boolean show);
}
