/*
 * Plain Gson model with one private field and a getter and setter per JSON key, and no logic.
 * DataBean copies firstname, lastname, email, extra_email and phone from it into a Parcel. Other
 * keys, such as address, flight and subscribe, are not carried there.
 */
package com.raltafen.api.cars.v1.requestCartUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer details sent with a cart update or submit and returned with a booking. Fields stay
 * null until set, so Gson leaves them out of a request.
 */
public class Customer {
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A second address kept apart from email; DataBean carries both.
     */
    @SerializedName("extra_email")
    @Expose
    private String extra_email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Kept apart from phone; DataBean carries only phone.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * Free text; nothing here checks its format.
     */
    @SerializedName("flight")
    @Expose
    private String flight;
    /**
     * Boxed Boolean so it can be left unset, while an explicit false is still written as false.
     */
    @SerializedName("subscribe")
    @Expose
    private Boolean subscribe;

    /**
     * Getters return null for any key the booking response did not include.
     */
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtra_email() {
        return extra_email;
    }

    public void setExtra_email(String extra_email) {
        this.extra_email = extra_email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public Boolean getSubscribe() {
        return subscribe;
    }

    /**
     * Accepts null to make the choice unset again.
     */
    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }
}
