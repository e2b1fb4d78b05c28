package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A money amount: a is the amount as a number (used for sorting and in shortlist keys), c the
 * currency code and f the formatted text shown to the user.
 */
public class Price {
    @SerializedName("a")
    @Expose
    private Double a=0.0;
    @SerializedName("c")
    @Expose
    private String c="";
    @SerializedName("f")
    @Expose
    private String f="";

    public Double getA() {
        return a;
    }

    public String getC() {
        return c;
    }

    public String getF() {
        return f;
    }
}
