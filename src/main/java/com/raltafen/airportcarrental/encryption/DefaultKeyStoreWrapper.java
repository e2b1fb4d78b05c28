package com.raltafen.airportcarrental.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * A key store of the platform's default type kept in a file. Each key is protected by its own
 * password; the file is rewritten whenever a key is added.
 */
public class DefaultKeyStoreWrapper {

    /**
     * The file's integrity password. The keys in it carry their own passwords.
     */
    private static final char[] STORE_PASSWORD = new char[0];

    private final KeyStore keyStore;
    private final File keyStoreFile;

    public DefaultKeyStoreWrapper(KeyStore keyStore, File keyStoreFile) {
        this.keyStore = keyStore;
        this.keyStoreFile = keyStoreFile;
    }

    /**
     * Loads the keys saved in the file, or starts an empty store while there is no file yet.
     */
    public void load() throws GeneralSecurityException, IOException {
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, STORE_PASSWORD);
            }
        } else {
            keyStore.load(null, null);
        }
    }

    /**
     * Generates a 256-bit AES key, stores it under alias protected by password (replacing any
     * key of that alias) and saves the store to its file.
     */
    SecretKey createKey(String alias, String password) throws GeneralSecurityException, IOException {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        final SecretKey key = keyGenerator.generateKey();
        keyStore.setEntry(alias, new KeyStore.SecretKeyEntry(key),
                new KeyStore.PasswordProtection(password.toCharArray()));
        try (OutputStream out = new FileOutputStream(keyStoreFile)) {
            keyStore.store(out, STORE_PASSWORD);
        }
        return key;
    }

    /**
     * The key under alias, or null when there is none. A wrong password throws
     * UnrecoverableKeyException.
     */
    Key getKey(String alias, String password) throws GeneralSecurityException {
        return keyStore.getKey(alias, password.toCharArray());
    }
}
