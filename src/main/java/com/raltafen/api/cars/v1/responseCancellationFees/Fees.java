/*
 * Models the cancellation-fees response: one cancellation item, a list of transaction items, a
 * total item and a list of disclaimer messages. The two lists start empty and the two single items
 * start null. Getters return the stored list itself, so adding to the result changes this object.
 */
package com.raltafen.api.cars.v1.responseCancellationFees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.CancellationItem;
import com.raltafen.api.cars.v1.Message;

import java.util.ArrayList;
import java.util.List;

public class Fees {
    @SerializedName("cancellation")
    @Expose
    private CancellationItem cancellation;
    /**
     * When the key is absent an empty list remains, not null, so callers can iterate without a
     * null check. Calling setTransactions(null) removes that guarantee.
     */
    @SerializedName("transactions")
    @Expose
    private List<CancellationItem> transactions=new ArrayList<>();
    @SerializedName("total")
    @Expose
    private CancellationItem total;
    @SerializedName("disclaimers")
    @Expose
    private List<Message> disclaimers=new ArrayList<>();

    public List<CancellationItem> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<CancellationItem> transactions) {
        this.transactions = transactions;
    }

    public CancellationItem getCancellation() {
        return cancellation;
    }

    public void setCancellation(CancellationItem cancellation) {
        this.cancellation = cancellation;
    }

    public CancellationItem getTotal() {
        return total;
    }

    public void setTotal(CancellationItem total) {
        this.total = total;
    }

    public List<Message> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<Message> disclaimers) {
        this.disclaimers = disclaimers;
    }
}
