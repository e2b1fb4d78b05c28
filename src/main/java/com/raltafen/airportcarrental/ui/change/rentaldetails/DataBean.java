/*
 * Snapshots five Customer values so they can travel between Android components inside a Parcel.
 * The public constructor reads them once. writeToParcel and the protected Parcel constructor,
 * reached through CREATOR, carry them across process or saved-state boundaries. Only getters
 * expose them, so they never change after construction.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.api.cars.v1.requestCartUpdate.Customer;

/**
 * Holds the booking customer's name, e-mails and phone for the change-rental-details screen.
 */
public class DataBean implements Parcelable {
    private String firstname, lastname, email, extra_email, phone;

    /**
     * Copies the values at construction, so later edits to the Customer are not seen here; a null
     * customer throws NullPointerException.
     */
    public DataBean(Customer customer) {
        firstname = customer.getFirstname();
        lastname = customer.getLastname();
        email = customer.getEmail();
        extra_email = customer.getExtra_email();
        phone = customer.getPhone();
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getExtra_email() {
        return extra_email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these fields in this exact order.
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.email);
        dest.writeString(this.extra_email);
        dest.writeString(this.phone);
    }

    protected DataBean(Parcel in) {
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.email = in.readString();
        this.extra_email = in.readString();
        this.phone = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public
     * static and keep that name.
     */
    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
}
