/*
 * Mutable holder for a screen's height and width in dp, as two public float fields.
 */
package com.raltafen.airportcarrental.utils;

public class ScreenMetrics {

    public float dpHeight;
    public float dpWidth;

}
