package com.raltafen.airportcarrental.utils;

/**
 * Base64 decoding with the flags of android.util.Base64, which does the work.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * Decodes Base64 text; flags are android.util.Base64 flags (0 is DEFAULT, which skips line
     * breaks, so a PEM body decodes as it is).
     */
    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
