/*
 * Both values are plain strings as parsed and default to empty, so a reply without either key
 * yields "" rather than null.
 */
package com.raltafen.api.cars.v1.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Country and currency the server detected for this client.
 */
public class Detected {
    @SerializedName("country")
    @Expose
    private String country="";
    @SerializedName("currency")
    @Expose
    private String currency="";

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }
}
