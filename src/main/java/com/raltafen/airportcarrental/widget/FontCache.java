/*
 * Keeps typefaces loaded from the app's assets in a static map keyed by file name, so a font
 * loaded once is reused across all callers.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

class FontCache {
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
            } catch (Exception e) {
                // A failed load returns null and stores nothing, so a later call tries the asset
                // again.
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }
}
