/*
 * Narrow view onto MyShortlist that exposes only the membership test: whether a quote key is
 * currently held in memory.
 */
package com.raltafen.airportcarrental.service.shortlist;

import javax.inject.Inject;

public class MyShortlistChecker {

    private final MyShortlist myShortlist;

    @Inject
    public MyShortlistChecker(MyShortlist myShortlist) {
        this.myShortlist = myShortlist;
    }

    public boolean hasQuoteKey(String quoteKey) {
        return myShortlist.hasQuoteKey(quoteKey);
    }
}
