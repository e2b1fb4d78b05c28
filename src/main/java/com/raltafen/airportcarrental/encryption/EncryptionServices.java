package com.raltafen.airportcarrental.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;

/**
 * Creates a secret AES key per alias and encrypts text with it (AES/GCM). Keys live in the
 * Android key store once it is set (API 23 and above), otherwise in the file-backed default key
 * store, where each key is protected by the password given for it.
 */
public class EncryptionServices {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private final DefaultKeyStoreWrapper defaultKeyStoreWrapper;
    private AndroidKeyStoreWrapper androidKeyStoreWrapper;

    public EncryptionServices(DefaultKeyStoreWrapper defaultKeyStoreWrapper) {
        this.defaultKeyStoreWrapper = defaultKeyStoreWrapper;
    }

    public void setAndroidKeyStoreWrapper(AndroidKeyStoreWrapper androidKeyStoreWrapper) {
        this.androidKeyStoreWrapper = androidKeyStoreWrapper;
    }

    /**
     * Creates a new key under alias, replacing an older one. In the default key store it is
     * protected by password; the Android key store needs none.
     */
    public void createKey(String alias, String password) throws GeneralSecurityException, IOException {
        if (androidKeyStoreWrapper != null) {
            androidKeyStoreWrapper.createKey(alias);
        } else {
            defaultKeyStoreWrapper.createKey(alias, password);
        }
    }

    /**
     * Encrypts data with the key under alias (password unlocks it in the default key store). The
     * result is "iv:ciphertext", both Base64 encoded.
     */
    public String encrypt(String data, String alias, String password) throws GeneralSecurityException {
        final Key key = (androidKeyStoreWrapper != null)
                ? androidKeyStoreWrapper.getKey(alias)
                : defaultKeyStoreWrapper.getKey(alias, password);
        return new CipherWrapper(TRANSFORMATION).encrypt(data, key);
    }
}
