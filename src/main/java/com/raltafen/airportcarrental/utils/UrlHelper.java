/*
 * Prefixes "http:" to protocol-relative URLs; null and other strings pass through.
 */
package com.raltafen.airportcarrental.utils;

public final class UrlHelper {
    public static String translate(String url) {
        if (url == null) return null;
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }
}
