package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for quote details, holding a ref, pickup and drop-off locations and date-time
 * strings, nationality, age, currency, branch, vehicle and company ids, a total, an IP and a
 * language. Values are only stored, never checked, so formats and ranges are up to the caller. The
 * constructor gives almost every field a non-null default, so Gson writes them all even when never
 * set. The server therefore receives zeros and empty strings rather than missing keys.
 */
public class RequestQuoteDetails {
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("pickup_location")
    @Expose
    private Integer pickup_location;
    @SerializedName("dropoff_location")
    @Expose
    private Integer dropoff_location;
    /**
     * Held as plain strings with no parsing here, so whatever text the caller sets is sent
     * verbatim.
     */
    @SerializedName("pickup_datetime")
    @Expose
    private String pickup_datetime;
    @SerializedName("dropoff_datetime")
    @Expose
    private String dropoff_datetime;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Defaults to 0, which is serialized like any other number, so an unset age reaches the server
     * as 0.
     */
    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("frombranch_id")
    @Expose
    private Integer frombranch_id;
    @SerializedName("tobranch_id")
    @Expose
    private Integer tobranch_id;
    @SerializedName("veh_id")
    @Expose
    private Integer veh_id;
    @SerializedName("company_id")
    @Expose
    private Integer company_id;
    @SerializedName("total")
    @Expose
    private RequestQuoteDetailsTotal total;
    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Strings default to "", and ids, locations and age default to 0. Only total has no default,
     * so it stays null and is left out of the JSON under default Gson settings until setTotal is
     * called.
     */
    public RequestQuoteDetails() {
        this.ref = "";
        this.pickup_location = 0;
        this.dropoff_location = 0;
        this.pickup_datetime = "";
        this.dropoff_datetime = "";
        this.nationality = "";
        this.age = 0;
        this.currency = "";
        this.frombranch_id = 0;
        this.tobranch_id = 0;
        this.veh_id = 0;
        this.company_id = 0;
        this.ip = "";
        // The only non-empty default, so requests carry lang "en" unless setLang overrides it.
        this.lang = "en";
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public Integer getPickup_location() {
        return pickup_location;
    }

    public void setPickup_location(Integer pickup_location) {
        this.pickup_location = pickup_location;
    }

    public Integer getDropoff_location() {
        return dropoff_location;
    }

    public void setDropoff_location(Integer dropoff_location) {
        this.dropoff_location = dropoff_location;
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

    /**
     * Every setter accepts null. A nulled field is then omitted by default Gson and its getter
     * returns null, so unboxing getAge or any other Integer getter would throw
     * NullPointerException.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getFrombranch_id() {
        return frombranch_id;
    }

    public void setFrombranch_id(Integer frombranch_id) {
        this.frombranch_id = frombranch_id;
    }

    public Integer getTobranch_id() {
        return tobranch_id;
    }

    public void setTobranch_id(Integer tobranch_id) {
        this.tobranch_id = tobranch_id;
    }

    public Integer getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(Integer veh_id) {
        this.veh_id = veh_id;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public RequestQuoteDetailsTotal getTotal() {
        return total;
    }

    public void setTotal(RequestQuoteDetailsTotal total) {
        this.total = total;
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
