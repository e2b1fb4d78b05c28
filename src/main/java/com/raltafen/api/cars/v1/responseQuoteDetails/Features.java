/*
 * Gson model with two lists of Feature entries, read from the JSON keys "left" and "right". Both
 * start as empty lists, so a missing key leaves an empty list rather than null.
 */
package com.raltafen.api.cars.v1.responseQuoteDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Features {

    @Expose
    @SerializedName("left")
    private List<Feature> left = new ArrayList<>();

    @Expose
    @SerializedName("right")
    private List<Feature> right = new ArrayList<>();


    public List<Feature> getLeft() {
        return left;
    }

    /**
     * The setters store the given list as is, so a caller can replace the empty default with null.
     */
    public void setLeft(final List<Feature> left) {
        this.left = left;
    }

    public List<Feature> getRight() {
        return right;
    }

    public void setRight(final List<Feature> right) {
        this.right = right;
    }
}
