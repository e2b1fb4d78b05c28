/*
 * Gson model holding one string mapped to and from the JSON key "token", which callers can both
 * read and set.
 */
package com.raltafen.airportcarrental.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
