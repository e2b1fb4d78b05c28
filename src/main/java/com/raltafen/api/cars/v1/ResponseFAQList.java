/*
 * Gson model of the FAQ response: a status and a list of FAQCategory items; missing keys give ""
 * and an empty list rather than null.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseFAQList {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("categories")
    @Expose
    private List<FAQCategory> categories=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<FAQCategory> getCategories() {
        return categories;
    }
}
