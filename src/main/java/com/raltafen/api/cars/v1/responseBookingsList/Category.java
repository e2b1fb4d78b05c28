/*
 * Holds one name read from JSON, which defaults to an empty string when the key is missing.
 */
package com.raltafen.api.cars.v1.responseBookingsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("name")
    @Expose
    private String name="";

    public String getName() {
        return name;
    }
}
