/*
 * Read-only review summary bound from JSON: a label, a review count and five per-star figures,
 * each exposed unchanged through its getter.
 */
package com.raltafen.api.cars.v1.responseQuoteDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Review summary. star1 to star5 are the share of reviews with that many stars, in percent.
 */
public class Reviews {
    @SerializedName("label")
    @Expose
    private String label="";
    /**
     * Starts at 0, so a reply without the key reports a count of 0 instead of null.
     */
    @SerializedName("num_of_reviews")
    @Expose
    private Integer num_of_reviews=0;
    /**
     * Nothing here checks that star1 to star5 add up to 100; each getter returns the figure as
     * parsed, or 0 when that key is absent.
     */
    @SerializedName("star1")
    @Expose
    private Integer star1=0;
    @SerializedName("star2")
    @Expose
    private Integer star2=0;
    @SerializedName("star3")
    @Expose
    private Integer star3=0;
    @SerializedName("star4")
    @Expose
    private Integer star4=0;
    @SerializedName("star5")
    @Expose
    private Integer star5=0;

    public String getLabel() {
        return label;
    }

    public Integer getNum_of_reviews() {
        return num_of_reviews;
    }

    public Integer getStar1() {
        return star1;
    }

    public Integer getStar2() {
        return star2;
    }

    public Integer getStar3() {
        return star3;
    }

    public Integer getStar4() {
        return star4;
    }

    public Integer getStar5() {
        return star5;
    }
}
