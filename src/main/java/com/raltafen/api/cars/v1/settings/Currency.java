/*
 * A currency choice from settings: its code and a display label, both read-only and empty when
 * absent.
 */
package com.raltafen.api.cars.v1.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {
    @SerializedName("code")
    @Expose
    private String code="";
    @SerializedName("label")
    @Expose
    private String label="";

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
