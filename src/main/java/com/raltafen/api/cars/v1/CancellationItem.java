/*
 * Gson model of one cancellation line, holding a description, a total Price and a refundable flag.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancellationItem {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("total")
    @Expose
    private Price total;
    @SerializedName("is_refundable")
    @Expose
    private Boolean is_refundable;

    /**
     * Description defaults to "" so it stays non-null when the JSON lacks the key. Total and
     * is_refundable stay null in that case, so callers must check them.
     */
    public CancellationItem() {
        this.description = "";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Price getTotal() {
        return total;
    }

    public void setTotal(Price total) {
        this.total = total;
    }

    public Boolean getIs_refundable() {
        return is_refundable;
    }

    public void setIs_refundable(Boolean is_refundable) {
        this.is_refundable = is_refundable;
    }
}
