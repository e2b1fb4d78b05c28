/*
 * Carries one customer's form entries as thirteen nullable strings with plain getters and setters.
 * Field order matters across a Parcel, which has no field names: writeToParcel writes the fields
 * in declaration order and the Parcel constructor must read them in that same order, and a null
 * field travels as null.
 */
package com.raltafen.airportcarrental.model.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the user typed into the customer details form. Parcelable so the form survives state saves
 * (Icepick, FormDetailsHistory), and kept on disk as JSON by FormDetailsHistory. subscribe holds
 * "Yes" or "No".
 */
public class FormDetails implements Parcelable {
    private String firstName;
    private String lastName;
    private String email;
    private String extraEmail;
    private String phone;
    private String mobile;
    private String street;
    private String city;
    private String state;
    private String postcode;
    private String country;
    private String flight;
    private String subscribe;

    /**
     * Leaves every field null; a getter returns null for anything the form has not set.
     */
    public FormDetails() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtraEmail() {
        return extraEmail;
    }

    public void setExtraEmail(String extraEmail) {
        this.extraEmail = extraEmail;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Thirteen strings in a fixed order; FormDetails(Parcel) reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means a write here and a read at the same position in
        // FormDetails(Parcel); a mismatch shifts every later string, e.g. dropping lastName here
        // would put the email into lastName, the extra email into email, and so on down to
        // subscribe.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.extraEmail);
        dest.writeString(this.phone);
        dest.writeString(this.mobile);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postcode);
        dest.writeString(this.country);
        dest.writeString(this.flight);
        dest.writeString(this.subscribe);
    }

    /**
     * A null written by writeString reads back as null, so an unset field stays unset after a
     * round trip.
     */
    protected FormDetails(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.extraEmail = in.readString();
        this.phone = in.readString();
        this.mobile = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postcode = in.readString();
        this.country = in.readString();
        this.flight = in.readString();
        this.subscribe = in.readString();
    }

    /**
     * State restored from a Parcel is rebuilt through createFromParcel, which reads the thirteen
     * strings in order.
     */
    public static final Parcelable.Creator<FormDetails> CREATOR = new Parcelable.Creator<FormDetails>() {
        @Override
        public FormDetails createFromParcel(Parcel source) {
            return new FormDetails(source);
        }

        @Override
        public FormDetails[] newArray(int size) {
            return new FormDetails[size];
        }
    };
}
