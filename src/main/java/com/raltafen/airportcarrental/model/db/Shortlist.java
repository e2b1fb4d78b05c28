/*
 * Holds one shortlisted car quote for an account: the quote, the search that produced it, the
 * pickup date, a key and a reference used for lookups, a remote id, and two timestamps. The first
 * constructor restores an entry that already has a local id. The second builds a new one whose id
 * and both timestamps stay 0. quoteRef is copied from the quote when the object is built, and the
 * two now-helpers store the current time in whole seconds.
 */
package com.raltafen.airportcarrental.model.db;

import com.raltafen.api.cars.v1.quote.Quote;

import org.joda.time.DateTime;

public class Shortlist {

    private long id;

    private long accountId;

    private String quoteRef;

    private String quoteKey;

    private DateTime pickupDate;

    private Search searchParams;

    private Quote quoteData;

    private int remoteId;

    /**
     * Holds seconds since the epoch when set through setTsNetworkNow; a new entry starts at 0.
     */
    private long tsNetwork;

    private long tsLocal;

    /**
     * If entity already has an id
     */
    @SuppressWarnings("unused")
    public Shortlist(long id, long accountId, int remoteId, String quoteKey, DateTime pickupDate, Search searchParams, Quote quoteData, long tsNetwork, long tsLocal) {
        this.id = id;
        this.accountId = accountId;
        this.quoteKey = quoteKey;
        this.pickupDate = pickupDate;
        this.searchParams = searchParams;
        this.quoteData = quoteData;
        this.remoteId = remoteId;
        // quoteRef comes from quoteData, so passing a null quoteData throws a NullPointerException
        // here.
        this.quoteRef = quoteData.getRef();
        this.tsNetwork = tsNetwork;
        this.tsLocal = tsLocal;
    }

    /**
     * If entity will get inserted (no id)
     */
    @SuppressWarnings("unused")
    public Shortlist(long accountId, int remoteId, String quoteKey, DateTime pickupDate, Search searchParams, Quote quoteData) {
        // The id keeps its default of 0 here, which marks the entry as not yet having an id.
        this.accountId = accountId;
        this.quoteKey = quoteKey;
        this.pickupDate = pickupDate;
        this.searchParams = searchParams;
        this.quoteData = quoteData;
        this.remoteId = remoteId;
        this.quoteRef = quoteData.getRef();
        // Both timestamps start at 0 until a setter or a now-helper records a time.
        this.tsNetwork = 0;
        this.tsLocal = 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getQuoteKey() {
        return quoteKey;
    }

    public void setQuoteKey(String quoteKey) {
        this.quoteKey = quoteKey;
    }

    public DateTime getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(DateTime pickupDate) {
        this.pickupDate = pickupDate;
    }

    public Search getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(Search searchParams) {
        this.searchParams = searchParams;
    }

    public Quote getQuoteData() {
        return quoteData;
    }

    /**
     * Replacing quoteData leaves quoteRef as it was; the two differ until setQuoteRef is called.
     */
    public void setQuoteData(Quote quoteData) {
        this.quoteData = quoteData;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public String getQuoteRef() {
        return quoteRef;
    }

    public void setQuoteRef(String quoteRef) {
        this.quoteRef = quoteRef;
    }

    public long getTsNetwork() {
        return tsNetwork;
    }

    public void setTsNetwork(long tsNetwork) {
        this.tsNetwork = tsNetwork;
    }

    public long getTsLocal() {
        return tsLocal;
    }

    public void setTsLocal(long tsLocal) {
        this.tsLocal = tsLocal;
    }

    public void setTsNetworkNow() {
        // Integer division truncates milliseconds to whole seconds, for example 12,345 ms becomes
        // 12.
        this.tsNetwork = System.currentTimeMillis() / 1000;
    }

    public void setTsLocalNow() {
        // Uses the same seconds unit as setTsNetworkNow, so the two timestamps compare directly.
        this.tsLocal = System.currentTimeMillis() / 1000;
    }

    @Override
    public String toString() {
        // Prints every field, nesting searchParams and quoteData through their own toString.
        return "Shortlist{" +
                "id=" + id +
                ", accountId=" + accountId +
                ", remoteId=" + remoteId +
                ", quoteKey='" + quoteKey + '\'' +
                ", pickupDate=" + pickupDate +
                ", searchParams=" + searchParams +
                ", quoteData=" + quoteData +
                ", quoteRef='" + quoteRef + '\'' +
                ", tsNetwork=" + tsNetwork +
                ", tsLocal=" + tsLocal +
                '}';
    }
}
