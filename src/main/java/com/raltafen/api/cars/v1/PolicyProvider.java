package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the provider behind a policy, holding a brand name, a brand image URL, a product
 * statement and that statement's URL, all as plain strings.
 */
public class PolicyProvider {

    @SerializedName("brand_name")
    @Expose
    private String brand_name;
    @SerializedName("brand_image_url")
    @Expose
    private String brand_image_url;
    @SerializedName("product_statement")
    @Expose
    private String product_statement;
    @SerializedName("product_statement_url")
    @Expose
    private String product_statement_url;

    /**
     * All four strings default to "", so each getter returns a non-null value when the JSON omits
     * its key. Callers still need to check for an empty string before using either URL.
     */
    public PolicyProvider() {
        this.brand_name = "";
        this.brand_image_url = "";
        this.product_statement = "";
        this.product_statement_url = "";
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_image_url() {
        return brand_image_url;
    }

    public void setBrand_image_url(String brand_image_url) {
        this.brand_image_url = brand_image_url;
    }

    public String getProduct_statement() {
        return product_statement;
    }

    public void setProduct_statement(String product_statement) {
        this.product_statement = product_statement;
    }

    public String getProduct_statement_url() {
        return product_statement_url;
    }

    public void setProduct_statement_url(String product_statement_url) {
        this.product_statement_url = product_statement_url;
    }
}
