/*
 * Gson model of the cancellation fees response: status, message, a Fees object and a list of
 * Message reasons, with "" and empty-list defaults.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.responseCancellationFees.Fees;

import java.util.ArrayList;
import java.util.List;

public class ResponseCancellationFees {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    /**
     * Unlike the other fields, fees has no default and is null when the key is absent, so check it
     * before use.
     */
    @SerializedName("fees")
    @Expose
    private Fees fees;
    @SerializedName("reasons")
    @Expose
    private List<Message> reasons=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Fees getFees() {
        return fees;
    }

    public List<Message> getReasons() {
        return reasons;
    }
}
