/*
 * Carries a set of Boolean flags read from JSON, one per key, exposed through plain getters and
 * setters.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Requirements {
    /**
     * Every field is a Boolean wrapper with no initializer, so a key missing from the JSON leaves
     * it null rather than false. Callers must check for null before using a getter in a condition,
     * because unboxing null throws NullPointerException.
     */
    @SerializedName("address")
    @Expose
    private Boolean address;
    @SerializedName("flight_details")
    @Expose
    private Boolean flight_details;
    @SerializedName("loyalty")
    @Expose
    private Boolean loyalty;
    @SerializedName("credit_card")
    @Expose
    private Boolean credit_card;
    @SerializedName("get_away_faster")
    @Expose
    private Boolean get_away_faster;
    @SerializedName("state")
    @Expose
    private Boolean state;
    @SerializedName("postcode")
    @Expose
    private Boolean postcode;

    /**
     * Getters return the stored wrapper as is, so all three states (true, false and null) reach
     * the caller.
     */
    public Boolean getAddress() {
        return address;
    }

    public void setAddress(Boolean address) {
        this.address = address;
    }

    public Boolean getFlight_details() {
        return flight_details;
    }

    public void setFlight_details(Boolean flight_details) {
        this.flight_details = flight_details;
    }

    public Boolean getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Boolean loyalty) {
        this.loyalty = loyalty;
    }

    public Boolean getCredit_card() {
        return credit_card;
    }

    public void setCredit_card(Boolean credit_card) {
        this.credit_card = credit_card;
    }

    public Boolean getGet_away_faster() {
        return get_away_faster;
    }

    public void setGet_away_faster(Boolean get_away_faster) {
        this.get_away_faster = get_away_faster;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Boolean getPostcode() {
        return postcode;
    }

    public void setPostcode(Boolean postcode) {
        this.postcode = postcode;
    }
}
