/*
 * Gson model of the response to a change of dates: status, message and a list of Quote items,
 * empty when the key is absent.
 */
package com.raltafen.api.cars.v1.changes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

public class ResponseChangeDates {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    /**
     * Same key and element type as in ResponseShortlist, so both parse Quote items the same way.
     */
    @SerializedName("quotes")
    @Expose
    private List<Quote> quotes=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }
}
