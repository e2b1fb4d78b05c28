/*
 * A dialog fragment that receives fingerprint authentication results through
 * AuthenticationFingerprint.Callback; both callbacks have empty bodies, so neither result has any
 * effect here.
 */
package com.raltafen.airportcarrental.ui.authentication;

import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.app.AppCompatDialogFragment;

public class AuthenticationDialog extends AppCompatDialogFragment implements AuthenticationFingerprint.Callback {

    @Override
    public void onAuthenticationError() {
    }

    @Override
    public void onAuthenticated(final FingerprintManager.CryptoObject cryptoObject) {
    }
}
