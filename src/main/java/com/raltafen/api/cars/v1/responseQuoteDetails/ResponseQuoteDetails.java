/*
 * Gson model for a quote-details response. It holds status and message strings, an optional
 * notice, the Quote itself, and nested Features, Depot, Reviews and Terms objects, each filled
 * from the JSON key of the same name. Callers read the parsed parts through the getters, and each
 * setter replaces one part outright.
 */
package com.raltafen.api.cars.v1.responseQuoteDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Terms;
import com.raltafen.api.cars.v1.quote.Quote;

public class ResponseQuoteDetails {
    /**
     * Status and message default to empty strings, so when the JSON omits them the getters return
     * "" instead of null.
     */
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    /**
     * Quote, notice and the nested objects have no default and stay null when their key is absent,
     * so callers must check them before use.
     */
    @Expose
    @SerializedName("quote")
    private Quote quote;

    @Expose
    @SerializedName("notice")
    private String notice;

    @Expose
    @SerializedName("features")
    private Features features;

    @Expose
    @SerializedName("depot")
    private Depot depot;

    @Expose
    @SerializedName("reviews")
    private Reviews reviews;

    @Expose
    @SerializedName("terms")
    private Terms terms;

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(final Quote quote) {
        this.quote = quote;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(final String notice) {
        this.notice = notice;
    }

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(final Features features) {
        this.features = features;
    }

    public Depot getDepot() {
        return depot;
    }

    public void setDepot(final Depot depot) {
        this.depot = depot;
    }

    public Reviews getReviews() {
        return reviews;
    }

    public void setReviews(final Reviews reviews) {
        this.reviews = reviews;
    }

    public Terms getTerms() {
        return terms;
    }

    public void setTerms(final Terms terms) {
        this.terms = terms;
    }
}
