/*
 * Gson model of a quote category; id defaults to 0, so a missing id reads as 0 rather than null.
 */
package com.raltafen.api.cars.v1.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    @Expose
    private Integer id=0;
    @SerializedName("name")
    @Expose
    private String name="";

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
