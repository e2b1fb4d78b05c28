package com.raltafen.airportcarrental.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response whose payload is one string in response; for v1/rsa/public it is the PEM public key.
 */
public class BasicResponse {
    @SerializedName("response")
    @Expose
    private String response;

    public String getResponse() {
        return response;
    }
}
