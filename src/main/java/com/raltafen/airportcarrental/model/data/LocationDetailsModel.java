/*
 * Maps a JSON reply holding a status, a message and one nested location through Gson's field
 * annotations. Status and message start as empty strings, so a reply that omits them leaves ""
 * rather than null.
 */
package com.raltafen.airportcarrental.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDetailsModel {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    @SerializedName("location")
    @Expose
    private Location location;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * The location: id, name and airport code.
     */
    public static class Location {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name="";
        @SerializedName("airport")
        @Expose
        private String airport="";

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAirport() {
            return airport;
        }
    }
}
