package com.raltafen.airportcarrental.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Keys in the Android key store (API 23 and above): they are generated inside it, never leave it
 * and need no password, since the store gives them to this app only.
 */
@RequiresApi(23)
public class AndroidKeyStoreWrapper {

    private final KeyStore keyStore;

    /**
     * keyStore is the loaded "AndroidKeyStore" instance.
     */
    public AndroidKeyStoreWrapper(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Generates a 256-bit AES key for AES/GCM/NoPadding under alias, replacing any key of that
     * alias.
     */
    SecretKey createKey(String alias) throws GeneralSecurityException {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.getProvider());
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return keyGenerator.generateKey();
    }

    /**
     * The key under alias, or null when there is none.
     */
    Key getKey(String alias) throws GeneralSecurityException {
        return keyStore.getKey(alias, null);
    }
}
