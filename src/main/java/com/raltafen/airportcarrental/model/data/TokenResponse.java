/*
 * Gson model for a JSON body holding one "token" string; with no setter, the field is filled only
 * when Gson deserializes into it.
 */
package com.raltafen.airportcarrental.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
