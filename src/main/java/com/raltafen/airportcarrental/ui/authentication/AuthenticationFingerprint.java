/*
 * Holds the Callback through which fingerprint authentication reports either an error or success
 * along with its CryptoObject.
 */
package com.raltafen.airportcarrental.ui.authentication;

import android.hardware.fingerprint.FingerprintManager;

public class AuthenticationFingerprint {
    public interface Callback {
        void onAuthenticationError();
        void onAuthenticated(FingerprintManager.CryptoObject cryptoObject);
    }
}
