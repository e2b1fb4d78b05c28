/*
 * Gson model of rental terms: summary sections as TermsSummary header and body pairs plus the full
 * text, defaulting to an empty list and "".
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Terms {
    @SerializedName("summary")
    @Expose
    private List<TermsSummary> summary=new ArrayList<>();
    @SerializedName("full")
    @Expose
    private String full="";

    public List<TermsSummary> getSummary() {
        return summary;
    }

    public String getFull() {
        return full;
    }
}
