package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quote total sent back with a quote details request, copied from the quote's own total.
 */
public class RequestQuoteDetailsTotal {
    @SerializedName("c")
    @Expose
    private String c;
    @SerializedName("a")
    @Expose
    private Double a;

    public void setC(String c) {
        this.c = c;
    }

    public void setA(Double a) {
        this.a = a;
    }
}
