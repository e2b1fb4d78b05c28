/*
 * Gson model of a location search result: a list of Location entries, empty when the key is
 * absent.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseLocations {
    @SerializedName("locations")
    @Expose
    private List<Location> locations=new ArrayList<>();

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * One found location. airport holds the airport code, empty for a city.
     */
    public static class Location {
        /**
         * Has no default, so it is null when missing; check before unboxing.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name="";
        /**
         * The default is also "", so a missing key reads the same as a city; test with isEmpty,
         * not null.
         */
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
