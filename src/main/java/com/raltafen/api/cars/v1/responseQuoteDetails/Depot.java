/*
 * Read-only holder for the text details of a pickup branch, bound from snake_case JSON keys whose
 * spelling the fields and getters keep. Every field starts as an empty string, so a reply that
 * omits a key gives "" rather than null from its getter.
 */
package com.raltafen.api.cars.v1.responseQuoteDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Depot {
    @SerializedName("branch_name")
    @Expose
    private String branch_name="";
    @SerializedName("address")
    @Expose
    private String address="";
    @SerializedName("office_hours")
    @Expose
    private String office_hours="";
    @SerializedName("pickup_instructions")
    @Expose
    private String pickup_instructions="";
    /**
     * The map link is kept as plain text; nothing here parses or checks it as a URL.
     */
    @SerializedName("map_url")
    @Expose
    private String map_url="";

    public String getBranch_name() {
        return branch_name;
    }

    public String getAddress() {
        return address;
    }

    public String getOffice_hours() {
        return office_hours;
    }

    public String getPickup_instructions() {
        return pickup_instructions;
    }

    public String getMap_url() {
        return map_url;
    }
}
