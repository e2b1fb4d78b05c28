/*
 * Top-level JSON target for a location search reply, bundling status and message text, a
 * reference, category and supplier summaries, the quote list and error strings. Every field starts
 * non-null, the lists as empty ArrayLists, so a frame that omits a key can be read and iterated
 * without null checks. Every field except errors has a setter.
 */
package com.raltafen.api.cars.v1.responseSearchLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

/**
 * One frame of a streamed search (WebSocket) or the whole result (REST). completed is true on
 * the last frame.
 */
public class ResponseSearchLocation {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    /**
     * Defaults to false, so a frame that lacks the key is taken as not the last one.
     */
    @SerializedName("completed")
    @Expose
    private Boolean completed=false;
    @SerializedName("reference")
    @Expose
    private String reference="";
    @SerializedName("type")
    @Expose
    private String type="";
    /**
     * The getters hand out the live lists rather than copies, so adding to a returned list changes
     * this object.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories=new ArrayList<>();
    @SerializedName("companies")
    @Expose
    private List<Company> companies=new ArrayList<>();
    @SerializedName("quotes")
    @Expose
    private List<Quote> quotes=new ArrayList<>();
    @SerializedName("errors")
    @Expose
    private List<String> errors=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Each list setter replaces the reference outright; passing null undoes the empty-list
     * default, and the matching getter then returns null.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
    }

    /**
     * With no setter, the error list can only be read or changed in place through this returned
     * list.
     */
    public List<String> getErrors() {
        return errors;
    }
}
