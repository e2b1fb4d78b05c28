/*
 * Holds one quote row: an id, an owning search result id, vehicle, category, price, a sort value,
 * quote data as a string, an added timestamp and a quote reference. Each field is fixed once
 * constructed except price, which setPrice replaces.
 */
package com.raltafen.airportcarrental.model.db;

public class VehicleQuote {
    private long id;

    private long searchResultId;

    private int vehicle;

    private int category;

    private String price;

    private int sortBy;

    private String quoteData;

    private long tsAdded;

    private String quoteRef;

    /**
     * Leaves id at 0; the second constructor is the one that takes an explicit id.
     */
    public VehicleQuote(long searchResultId, int vehicle, int category, String price, int sortBy, String quoteData, long tsAdded, String quoteRef) {
        this.id = 0;
        this.searchResultId = searchResultId;
        this.vehicle = vehicle;
        this.category = category;
        this.price = price;
        this.sortBy = sortBy;
        this.quoteData = quoteData;
        this.tsAdded = tsAdded;
        this.quoteRef = quoteRef;
    }

    public VehicleQuote(long id, long searchResultId, int vehicle, int category, String price, int sortBy, String quoteData, long tsAdded, String quoteRef) {
        this.id = id;
        this.searchResultId = searchResultId;
        this.vehicle = vehicle;
        this.category = category;
        this.price = price;
        this.sortBy = sortBy;
        this.quoteData = quoteData;
        this.tsAdded = tsAdded;
        this.quoteRef = quoteRef;
    }

    public long getId() {
        return id;
    }

    public long getSearchResultId() {
        return searchResultId;
    }

    public int getVehicle() {
        return vehicle;
    }

    public int getCategory() {
        return category;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getQuoteData() {
        return quoteData;
    }

    public long getTsAdded() {
        return tsAdded;
    }

    public String getQuoteRef() {
        return quoteRef;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Price is the only field that can change after construction, and no check is made, so null is
     * accepted.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // quoteData and quoteRef are wrapped in single quotes but price is not: a null price
        // prints as price=null and a null quoteData as quoteData='null'.
        return "VehicleQuote{" +
                "id=" + id +
                ", searchResultId=" + searchResultId +
                ", vehicle=" + vehicle +
                ", category=" + category +
                ", price=" + price +
                ", sortBy=" + sortBy +
                ", quoteData='" + quoteData + '\'' +
                ", tsAdded=" + tsAdded +
                ", quoteRef='" + quoteRef + '\'' +
                '}';
    }
}
