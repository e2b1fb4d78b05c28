/*
 * Shares an RxJava function that turns text-change CharSequences into trimmed Strings, logging
 * each trimmed value before returning it.
 */
package com.raltafen.airportcarrental.rx;

import io.reactivex.functions.Function;

import timber.log.Timber;

public class Mappers {
    public static Function<CharSequence, String> trimMapper = new Function<CharSequence, String>() {
        @Override
        public String apply(final CharSequence charSequence) {
            Timber.d("Mappers: textChanges:map " + charSequence.toString().trim());
            return charSequence.toString().trim();
        }
    };
}
