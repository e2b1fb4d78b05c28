/*
 * Keeps an in-memory, duplicate-free list of shortlisted quote keys. ShortlistService adds and
 * removes keys alongside its database writes, and MyShortlistChecker queries the list by key.
 */
package com.raltafen.airportcarrental.service.shortlist;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class MyShortlist {

    private volatile ArrayList<String> quoteKeys;

    @Inject
    public MyShortlist() {

        Timber.d("INSTANCE CREATED MyShortlist");
        quoteKeys = new ArrayList<>();
    }

    /**
     * Each key is checked against the list before it is added, so keys repeated in the input or
     * already present end up stored once.
     */
    public void addAll(List<String> quoteKeys) {
        for (String quoteKey : quoteKeys) {
            if (!this.quoteKeys.contains(quoteKey)) {
                this.quoteKeys.add(quoteKey);
            }
        }
    }

    public void remove(String quoteKey) {
        // Removes the first equal entry; because add and addAll never store duplicates, that is
        // the only one.
        quoteKeys.remove(quoteKey);
    }

    public void add(String quoteKey) {
        if (!quoteKeys.contains(quoteKey)) {
            quoteKeys.add(quoteKey);
        }
    }

    public boolean hasQuoteKey(String quoteKey) {
        return quoteKeys.contains(quoteKey);
    }
}
