/*
 * Holds three PricedItem amounts of a cart response: the grand total, the part payable on
 * confirmation and the part payable on arrival.
 */
package com.raltafen.api.cars.v1.responseCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.PricedItem;

public class Totals {
    /**
     * All three start null and are stored as received. The class does not check that the two
     * payable parts add up to the grand total, so code here cannot rely on that.
     */
    @SerializedName("grand_total")
    @Expose
    private PricedItem grand_total;
    @SerializedName("payable_on_confirmation")
    @Expose
    private PricedItem payable_on_confirmation;
    @SerializedName("payable_on_arrival")
    @Expose
    private PricedItem payable_on_arrival;

    public PricedItem getPayable_on_confirmation() {
        return payable_on_confirmation;
    }

    public void setPayable_on_confirmation(PricedItem payable_on_confirmation) {
        this.payable_on_confirmation = payable_on_confirmation;
    }

    public PricedItem getPayable_on_arrival() {
        return payable_on_arrival;
    }

    public void setPayable_on_arrival(PricedItem payable_on_arrival) {
        this.payable_on_arrival = payable_on_arrival;
    }

    public PricedItem getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(PricedItem grand_total) {
        this.grand_total = grand_total;
    }
}
