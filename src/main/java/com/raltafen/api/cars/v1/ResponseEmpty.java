/*
 * Gson model for responses that carry only a status and a message, both "" when the key is
 * missing.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEmpty {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
