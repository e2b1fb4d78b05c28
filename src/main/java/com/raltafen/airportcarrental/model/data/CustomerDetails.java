/*
 * Lets the customer fields of the base request type travel in a Parcel by writing thirteen values
 * out and reading them back through the base class's setters. Both sides depend on the same fixed
 * order, so a new field has to be added at the same position in each.
 */
package com.raltafen.airportcarrental.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.api.cars.v1.requestCartUpdate.Customer;

public class CustomerDetails extends Customer implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getFirstname());
        parcel.writeString(getLastname());
        parcel.writeString(getEmail());
        parcel.writeString(getExtra_email());
        parcel.writeString(getPhone());
        parcel.writeString(getMobile());
        parcel.writeString(getAddress());
        parcel.writeString(getCity());
        parcel.writeString(getState());
        parcel.writeString(getCountry());
        parcel.writeString(getPostcode());
        parcel.writeString(getFlight());
        // subscribe is a Boolean written with writeValue, so a null flag stays null when read back
        // instead of turning into false.
        parcel.writeValue(getSubscribe());
    }

    public CustomerDetails() {
    }


    public static final Parcelable.Creator<CustomerDetails> CREATOR = new Parcelable.Creator<CustomerDetails>() {
        public CustomerDetails createFromParcel(Parcel in) {
            return new CustomerDetails(in);
        }

        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };


    protected CustomerDetails(Parcel in) {
        setFirstname(in.readString());
        setLastname(in.readString());
        setEmail(in.readString());
        setExtra_email(in.readString());
        setPhone(in.readString());
        setMobile(in.readString());
        setAddress(in.readString());
        setCity(in.readString());
        setState(in.readString());
        setCountry(in.readString());
        setPostcode(in.readString());
        setFlight(in.readString());
        // readValue returns Object, so the cast is needed; this read matches the writeValue call
        // in writeToParcel.
        setSubscribe((Boolean) in.readValue(Boolean.class.getClassLoader()));
    }

}
