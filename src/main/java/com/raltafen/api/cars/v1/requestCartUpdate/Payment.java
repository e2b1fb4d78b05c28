/*
 * Holds the payment part of a cart-update request: card holder, number, security code, expiry, a
 * token, a session id and an encrypted flag. Gson annotations map each field one-to-one to a JSON
 * key. Every String field has no default, so any field left unset stays null; only the encrypted
 * flag has a starting value. Setters store whatever they receive, with no checks or formatting.
 */
package com.raltafen.api.cars.v1.requestCartUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment {
    @SerializedName("card_holder")
    @Expose
    private String card_holder;
    @SerializedName("card_number")
    @Expose
    private String card_number;
    @SerializedName("card_ccv")
    @Expose
    private String card_ccv;
    @SerializedName("card_expiry")
    @Expose
    private String card_expiry;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("cybersourceSessionId")
    @Expose
    private String cybersourceSessionId;
    /**
     * Starts at false, so it is written as false unless a caller changes it. Calling
     * setEncrypted(null) sets it to null instead.
     */
    @SerializedName("encrypted")
    @Expose
    private Boolean encrypted=false;

    public Boolean getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
    }

    public String getCard_holder() {
        return card_holder;
    }

    public void setCard_holder(String card_holder) {
        this.card_holder = card_holder;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_ccv() {
        return card_ccv;
    }

    public void setCard_ccv(String card_ccv) {
        this.card_ccv = card_ccv;
    }

    public String getCard_expiry() {
        return card_expiry;
    }

    public void setCard_expiry(String card_expiry) {
        this.card_expiry = card_expiry;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCybersourceSessionId() {
        return cybersourceSessionId;
    }

    public void setCybersourceSessionId(String cybersourceSessionId) {
        this.cybersourceSessionId = cybersourceSessionId;
    }
}
