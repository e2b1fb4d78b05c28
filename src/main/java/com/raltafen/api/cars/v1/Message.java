/*
 * Gson model of a typed text message, e.g. a cancellation reason; type and description default to
 * "", and only description can be replaced after parsing.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("type")
    @Expose
    private String type="";
    @SerializedName("description")
    @Expose
    private String description="";

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
