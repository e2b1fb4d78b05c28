/*
 * Gson model of a started search: status, message, reference and type, all "" when absent. An
 * empty reference therefore means none was sent.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSearchStart {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    @SerializedName("reference")
    @Expose
    private String reference="";
    @SerializedName("type")
    @Expose
    private String type="";

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getReference() {
        return reference;
    }

    public String getType() {
        return type;
    }
}
