/*
 * Outcome of adding or removing a quote in the shortlist; the quote key and the added flag are set
 * only on success, and the error only on failure.
 */
package com.raltafen.airportcarrental.model.events;

public class ShortlistChangedEvent {
    private final String shortlistQuoteKey;
    private final Boolean result;
    private final boolean added;
    private final Throwable e;

    public ShortlistChangedEvent(String shortlistQuoteKey, boolean added) {
        this.result = Boolean.TRUE;
        this.shortlistQuoteKey = shortlistQuoteKey;
        this.added = added;
        this.e = null;
    }

    /**
     * Failure leaves the key null and added false, so isAdded alone cannot tell a failed change
     * from a successful removal without also checking isSuccess.
     */
    public ShortlistChangedEvent(Throwable e) {
        this.result = Boolean.FALSE;
        this.shortlistQuoteKey = null;
        this.added = false;
        this.e = e;
    }

    public boolean isSuccess() {
        return Boolean.TRUE == result;
    }

    public Throwable getError() {
        return e;
    }

    public String getShortlistQuoteKey() {
        return shortlistQuoteKey;
    }

    /**
     * True when the quote was added and false when it was removed; also false for every failure.
     */
    public boolean isAdded() {
        return added;
    }

    @Override
    public String toString() {
        return "ShortlistChangedEvent{" +
                "result=" + result +
                ", shortlistQuoteKey='" + shortlistQuoteKey + '\'' +
                ", added=" + added +
                '}';
    }
}
