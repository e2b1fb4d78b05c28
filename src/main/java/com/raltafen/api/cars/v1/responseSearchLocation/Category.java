/*
 * Mutable summary of one car category in a location search: its match count, an image and the
 * lowest price, each with a setter. All fields but id have defaults, so only id can read as null
 * when its key is absent.
 */
package com.raltafen.api.cars.v1.responseSearchLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name="";
    /**
     * Defaults to 0, so a category without the key counts as having no matches.
     */
    @SerializedName("found")
    @Expose
    private Integer found=0;
    @SerializedName("image")
    @Expose
    private String image="";
    /**
     * The price is kept as text, not a number, so no arithmetic or numeric comparison happens
     * here.
     */
    @SerializedName("min_price")
    @Expose
    private String min_price="";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFound() {
        return found;
    }

    public void setFound(Integer found) {
        this.found = found;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }
}
