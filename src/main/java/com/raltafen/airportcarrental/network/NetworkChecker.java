package com.raltafen.airportcarrental.network;

import android.content.Context;

/**
 * Network state checks for the given Context, provided as a singleton by NetworkModule.
 */
public class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }
}
