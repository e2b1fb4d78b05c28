/*
 * Gson model of a shortlist response: status, message, the id of a shortlist quote and the Quote
 * list.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

public class ResponseShortlist {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    /**
     * Null when absent, since it has no default; compare with equals, not ==, because it is a
     * boxed Integer.
     */
    @SerializedName("shortlist_quote_id")
    @Expose
    private Integer shortlist_quote_id;
    @SerializedName("quotes")
    @Expose
    private List<Quote> quotes=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getShortlist_quote_id() {
        return shortlist_quote_id;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }
}
