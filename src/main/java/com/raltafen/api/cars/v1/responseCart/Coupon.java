/*
 * Read-only holder for a coupon's headline and description as parsed from JSON; both fall back to
 * empty strings when their keys are missing.
 */
package com.raltafen.api.cars.v1.responseCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {
    @SerializedName("headline")
    @Expose
    private String headline="";
    @SerializedName("description")
    @Expose
    private String description="";

    public String getHeadline() {
        return headline;
    }

    public String getDescription() {
        return description;
    }
}
