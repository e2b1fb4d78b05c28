/*
 * Plain Gson model with one private String per JSON key and a getter and setter for each, and no
 * logic or validation. The same class serves as a request body and as the account part of a login
 * response through ResponseLogin.getAccount_details, so parsed values can be edited and sent back.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account details as the login endpoints return them and as register, changepassword and update
 * send them. Every field stays null until set, so Gson leaves unset fields out of a request.
 */
public class AccountDetails {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Passed on as given; the class does no hashing or checking.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Carries the replacement password next to password; the key has no underscore.
     */
    @SerializedName("newpassword")
    @Expose
    private String newpassword;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    /**
     * Optional part of the name; Customer has no matching key.
     */
    @SerializedName("middlename")
    @Expose
    private String middlename;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Held as text; nothing here parses it or checks its format.
     */
    @SerializedName("dateofbirth")
    @Expose
    private String dateofbirth;
    /**
     * phone and mobile are separate keys; setting one does not fill the other.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * One string for the whole street address; city, state, postcode and country are separate
     * keys.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * Free text as sent or received; no code list is checked here.
     */
    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Each getter returns the stored reference as it is, which is null when the key was missing
     * from the response.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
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

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
