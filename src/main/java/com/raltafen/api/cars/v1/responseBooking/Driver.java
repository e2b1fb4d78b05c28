/*
 * Driver details read from JSON through getters only; name and country default to empty strings,
 * while age has no default and stays null when the key is absent.
 */
package com.raltafen.api.cars.v1.responseBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("name")
    @Expose
    private String name="";
    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("country")
    @Expose
    private String country="";

    public String getName() {
        return name;
    }

    public Integer getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }
}
