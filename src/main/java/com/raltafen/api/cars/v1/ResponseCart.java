/*
 * Models a cart response as a Gson data object whose fields map to JSON keys and are read or
 * replaced through plain accessors. The quote field nests the Quote type, which in turn nests a
 * RequestSearch, so one JSON document fills the whole tree in a single parse.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.requestCartUpdate.ExtraQty;
import com.raltafen.api.cars.v1.responseCart.Supplement;

import java.util.ArrayList;
import java.util.List;

public class ResponseCart {

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("message")
    @Expose
    private String message = "";

    @SerializedName("cart_ref")
    @Expose
    private String cart_ref;

    @SerializedName("quote")
    @Expose
    private Quote quote;

    @SerializedName("supplement")
    @Expose
    private Supplement supplement;

    /**
     * Both lists start empty, so a response without extras or selected_extras gives an empty list
     * rather than null. Callers can iterate without a null check unless a setter stored null.
     */
    @SerializedName("extras")
    @Expose
    private List<Extra> extras = new ArrayList<>();

    /**
     * Selected extras use ExtraQty from the requestCartUpdate package rather than Extra, so
     * selected items have a different shape from the offered ones.
     */
    @SerializedName("selected_extras")
    @Expose
    private List<ExtraQty> selected_extras = new ArrayList<>();

    @SerializedName("policy")
    @Expose
    private Extra policy;

    /**
     * Fully qualified for the same reason as in ResponseBooking: the plain name Price here would
     * mean com.raltafen.api.cars.v1.Price.
     */
    @SerializedName("price")
    @Expose
    private com.raltafen.api.cars.v1.responseCart.Price price;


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

    public String getCart_ref() {
        return cart_ref;
    }

    public void setCart_ref(String cart_ref) {
        this.cart_ref = cart_ref;
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public Supplement getSupplement() {
        return supplement;
    }

    public void setSupplement(Supplement supplement) {
        this.supplement = supplement;
    }

    /**
     * The getter hands out the live list, not a copy, so adding to or clearing the returned list
     * changes this response; setExtras replaces the reference outright.
     */
    public List<Extra> getExtras() {
        return extras;
    }

    public void setExtras(List<Extra> extras) {
        this.extras = extras;
    }

    public List<ExtraQty> getSelected_extras() {
        return selected_extras;
    }

    public void setSelected_extras(List<ExtraQty> selected_extras) {
        this.selected_extras = selected_extras;
    }

    public Extra getPolicy() {
        return policy;
    }

    public void setPolicy(Extra policy) {
        this.policy = policy;
    }

    public com.raltafen.api.cars.v1.responseCart.Price getPrice() {
        return price;
    }

    public void setPrice(com.raltafen.api.cars.v1.responseCart.Price price) {
        this.price = price;
    }
}
