/*
 * Gson model of one terms summary section, a header and its body text, both "" when the key is
 * absent.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsSummary {
    @SerializedName("header")
    @Expose
    private String header="";
    @SerializedName("body")
    @Expose
    private String body="";

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
