/*
 * One place shown on the map search, with coordinates, the lowest price, and the suppliers and
 * quotes found there, all bound read-only from JSON.
 */
package com.raltafen.api.cars.v1.responseSearchMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Supplier;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

public class Location {
    /**
     * Has no default, so a missing id reads as null, and unboxing it into an int would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name="";
    /**
     * lat and lng default to 0.0, so a place sent without coordinates reads as 0.0, 0.0 rather
     * than null.
     */
    @SerializedName("lat")
    @Expose
    private Double lat=0.0;
    @SerializedName("lng")
    @Expose
    private Double lng=0.0;
    /**
     * The lowest price arrives as text and is returned unchanged.
     */
    @SerializedName("min_price")
    @Expose
    private String min_price="";
    @SerializedName("suppliers")
    @Expose
    private List<Supplier> suppliers=new ArrayList<>();
    @SerializedName("quotes")
    @Expose
    private List<Quote> quotes=new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getMin_price() {
        return min_price;
    }

    public List<Supplier> getSuppliers() {
        return suppliers;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }
}
