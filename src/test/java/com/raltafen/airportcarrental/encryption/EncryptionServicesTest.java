/*
 * Builds EncryptionServices on a DefaultKeyStoreWrapper over a file in a temporary folder, creates
 * a PIN-protected key and encrypts a card JSON with it. A fresh wrapper then loads the same file
 * and decrypts the output directly with AES/GCM, showing that the key and the IV:ciphertext layout
 * survive a reload, while a wrong PIN is refused.
 */
package com.raltafen.airportcarrental.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The file-backed key store path of J13 (devices without the Android key store): the card's key,
 * protected by the PIN, is kept in the file and decrypts what was encrypted after a reload.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptionServicesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static DefaultKeyStoreWrapper load(File file) throws Exception {
        // Each call creates a new KeyStore instance, so a key found through a second wrapper can
        // only have come through the file.
        DefaultKeyStoreWrapper wrapper = new DefaultKeyStoreWrapper(KeyStore.getInstance(KeyStore.getDefaultType()), file);
        wrapper.load();
        return wrapper;
    }

    @Test
    public void aPinProtectedKeyOutlivesTheStoreAndDecryptsTheCard() throws Exception {
        File file = new File(folder.getRoot(), "default_keystore");
        EncryptionServices services = new EncryptionServices(load(file));
        services.createKey("CARD1111", "2468");
        String card = "{\"number\":\"4111111111111111\"}";
        String encrypted = services.encrypt(card, "CARD1111", "2468");
        // Two encryptions of the same card under the same key must differ, so the output is not
        // deterministic.
        assertNotEquals(encrypted, services.encrypt(card, "CARD1111", "2468"));

        DefaultKeyStoreWrapper reloaded = load(file);
        // The output is split at ':' into a Base64 IV before the colon and Base64 ciphertext after
        // it; standard Base64 never contains ':', so the split is unambiguous.
        String[] parts = encrypted.split(":");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, reloaded.getKey("CARD1111", "2468"),
                new GCMParameterSpec(128, Base64.getDecoder().decode(parts[0])));
        assertEquals(card, new String(cipher.doFinal(Base64.getDecoder().decode(parts[1])), StandardCharsets.UTF_8));
        // The PIN guards the stored key entry: the same alias with another PIN throws
        // UnrecoverableKeyException rather than returning a wrong key.
        assertThrows(UnrecoverableKeyException.class, () -> reloaded.getKey("CARD1111", "1357"));
    }
}
