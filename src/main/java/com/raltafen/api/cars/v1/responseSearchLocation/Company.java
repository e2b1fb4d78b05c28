/*
 * Supplier entry in a search result with a name, a logo and a match count. Only the count has a
 * setter, so callers can overwrite it after parsing while name and logo stay as read.
 */
package com.raltafen.api.cars.v1.responseSearchLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company {
    @SerializedName("name")
    @Expose
    private String name="";
    @SerializedName("found")
    @Expose
    private Integer found=0;
    @SerializedName("logo")
    @Expose
    private String logo="";

    public String getName() {
        return name;
    }

    public Integer getFound() {
        return found;
    }

    public void setFound(Integer found) {
        this.found = found;
    }

    public String getLogo() {
        return logo;
    }
}
