package com.raltafen.airportcarrental.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers used across the app.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The 32-character lower-case hex MD5 digest of the UTF-8 bytes of text, or null when there
     * is no text or no MD5 digest, so callers can fall back with getFirstNotNull.
     */
    public static String MD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            final byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The first argument that is not null, or null when all are.
     */
    public static String getFirstNotNull(String... values) {
        for (String value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
