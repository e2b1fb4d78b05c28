package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one priced line, holding a description, a calc string and a Price; PolicyOffer
 * holds a list of these as its policy fees.
 */
public class PricedItem {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("calc")
    @Expose
    private String calc;
    @SerializedName("price")
    @Expose
    private Price price;

    /**
     * Description and calc default to "", but price has no default and is null when the JSON omits
     * it.
     */
    public PricedItem() {
        this.description = "";
        this.calc = "";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCalc() {
        return calc;
    }

    public void setCalc(String calc) {
        this.calc = calc;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
