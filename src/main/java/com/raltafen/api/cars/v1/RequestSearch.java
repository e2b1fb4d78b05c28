/*
 * Holds the parameters of a car search as a Gson data object: each field is bound to a snake_case
 * JSON key and read or replaced through a getter and setter that store values unchanged. Some
 * fields start with defaults (0, empty string or "en") and the rest start as null. With Gson's
 * default settings, a null field is left out when serializing, and a key missing from the JSON
 * leaves the field's initial value in place, so the two groups behave differently on the wire.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSearch {


    @SerializedName("reference")
    @Expose
    private String reference;

    /**
     * Starts at 0 rather than null, so an unset pickup location is still serialized as 0; the same
     * holds for dropoff_location and age.
     */
    @SerializedName("pickup_location")
    @Expose
    private Integer pickup_location = 0;

    @SerializedName("pickup_name")
    @Expose
    private String pickup_name;

    @SerializedName("dropoff_location")
    @Expose
    private Integer dropoff_location = 0;

    @SerializedName("dropoff_name")
    @Expose
    private String dropoff_name;

    /**
     * Dates and times are kept as raw strings that default to empty; nothing in this class parses
     * them or checks their format.
     */
    @SerializedName("pickup_datetime")
    @Expose
    private String pickup_datetime = "";

    @SerializedName("dropoff_datetime")
    @Expose
    private String dropoff_datetime = "";

    @SerializedName("nationality")
    @Expose
    private String nationality = "";

    @SerializedName("age")
    @Expose
    private Integer age = 0;

    @SerializedName("company")
    @Expose
    private Integer company;

    @SerializedName("veh_id")
    @Expose
    private Integer veh_id;

    @SerializedName("currency")
    @Expose
    private String currency = "";

    @SerializedName("coupon")
    @Expose
    private String coupon;

    @SerializedName("ip")
    @Expose
    private String ip;

    /**
     * Defaults to "en", so a search built without setLang, or parsed from JSON that lacks the key,
     * carries that language.
     */
    @SerializedName("lang")
    @Expose
    private String lang = "en";


    /**
     * The accessors do no validation: setAge(-1) or setPickup_location(null) is stored as given,
     * and a null value is then dropped from serialized output.
     */
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Integer getPickup_location() {
        return pickup_location;
    }

    public void setPickup_location(Integer pickup_location) {
        this.pickup_location = pickup_location;
    }

    public String getPickup_name() {
        return pickup_name;
    }

    public void setPickup_name(String pickup_name) {
        this.pickup_name = pickup_name;
    }

    public Integer getDropoff_location() {
        return dropoff_location;
    }

    public void setDropoff_location(Integer dropoff_location) {
        this.dropoff_location = dropoff_location;
    }

    public String getDropoff_name() {
        return dropoff_name;
    }

    public void setDropoff_name(String dropoff_name) {
        this.dropoff_name = dropoff_name;
    }

    public String getPickup_datetime() {
        return pickup_datetime;
    }

    public void setPickup_datetime(String pickup_datetime) {
        this.pickup_datetime = pickup_datetime;
    }

    public String getDropoff_datetime() {
        return dropoff_datetime;
    }

    public void setDropoff_datetime(String dropoff_datetime) {
        this.dropoff_datetime = dropoff_datetime;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCompany() {
        return company;
    }

    public void setCompany(Integer company) {
        this.company = company;
    }

    public Integer getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(Integer veh_id) {
        this.veh_id = veh_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
