package com.raltafen.airportcarrental.rx;

import io.reactivex.functions.Predicate;

import timber.log.Timber;

public class Filters {

    /**
     * Lets through only strings with at least minLength characters. A null string throws
     * NullPointerException.
     */
    public static Predicate<String> minLength(final int minLength) {
        return new Predicate<String>() {
            @Override
            public boolean test(final String s) {
                Timber.d("Filters.minLength: textChanges:test " + s);
                return s.length() >= minLength;
            }
        };
    }
}
