package com.raltafen.airportcarrental.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

/**
 * Encrypts text with one javax.crypto transformation, e.g. "RSA/ECB/PKCS1Padding" or
 * "AES/GCM/NoPadding".
 */
public class CipherWrapper {

    private final String transformation;

    public CipherWrapper(String transformation) {
        this.transformation = transformation;
    }

    /**
     * Encrypts the UTF-8 bytes of data with key and returns them Base64 encoded on one line. A
     * transformation that uses an initialization vector (AES/GCM) gets a fresh one from the
     * cipher; it is put in front, Base64 encoded, as "iv:ciphertext". RSA/ECB has none, so its
     * result is the ciphertext alone.
     */
    public String encrypt(String data, Key key) throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        final byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        final String result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        final byte[] iv = cipher.getIV();
        if (iv == null) {
            return result;
        }
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + result;
    }
}
