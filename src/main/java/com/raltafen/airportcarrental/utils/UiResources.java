/*
 * Resolves color resource ids to color ints with the application context, so callers don't need an
 * Activity.
 */
package com.raltafen.airportcarrental.utils;

import android.app.Application;

import androidx.core.content.ContextCompat;

public class UiResources {
    private final Application app;

    public UiResources(Application app) {
        this.app = app;
    }

    public int getColor(int res) {
        return ContextCompat.getColor(app, res);
    }

}
