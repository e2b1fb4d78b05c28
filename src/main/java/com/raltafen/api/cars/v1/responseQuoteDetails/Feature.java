/*
 * Label, description and icon strings for one feature, bound from the JSON keys label, desc and
 * ico; each defaults to an empty string when its key is missing.
 */
package com.raltafen.api.cars.v1.responseQuoteDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {
    @SerializedName("label")
    @Expose
    private String label="";
    @SerializedName("desc")
    @Expose
    private String desc="";
    @SerializedName("ico")
    @Expose
    private String ico="";

    public String getLabel() {
        return label;
    }

    public String getDesc() {
        return desc;
    }

    public String getIco() {
        return ico;
    }
}
