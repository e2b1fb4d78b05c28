/*
 * Callers fill it through setters only, and Gson turns it into JSON under the key named in each
 * @SerializedName; there are no getters. Fields that are never set keep Java defaults: null for
 * the strings, 0 for securityCode and false for store.
 */
package com.raltafen.airportcarrental.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Card tokenisation request body.
 */
public class TokenizeRequest {
    @SerializedName("cardName")
    @Expose
    private String cardName;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("expiryMonth")
    @Expose
    private String expiryMonth;
    @SerializedName("expiryYear")
    @Expose
    private String expiryYear;
    /**
     * As an int it is written as a JSON number, not as a string like the other card fields.
     */
    @SerializedName("securityCode")
    @Expose
    private int securityCode;
    /**
     * Written as a JSON boolean.
     */
    @SerializedName("store")
    @Expose
    private boolean store;

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setSecurityCode(int securityCode) {
        this.securityCode = securityCode;
    }

    public void setStore(boolean store) {
        this.store = store;
    }
}
