/*
 * Map search reply that splits found places into airport and city lists of Location entries. Both
 * lists start empty and completed starts false, so a reply missing any of these keys still hands
 * the caller non-null values.
 */
package com.raltafen.api.cars.v1.responseSearchMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseSearchMap {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("completed")
    @Expose
    private Boolean completed=false;
    @SerializedName("airport_locations")
    @Expose
    private List<Location> airport_locations=new ArrayList<>();
    @SerializedName("city_locations")
    @Expose
    private List<Location> city_locations=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public List<Location> getAirport_locations() {
        return airport_locations;
    }

    public List<Location> getCity_locations() {
        return city_locations;
    }
}
