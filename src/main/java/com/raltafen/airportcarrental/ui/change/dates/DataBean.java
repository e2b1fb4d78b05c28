/*
 * Holds the locations and times of a booking for the dates screen, and can be sent across a
 * Parcel. A Booking is parsed into two location strings and two Joda DateTime values. The parcel
 * write and read order must stay the same.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.api.cars.v1.responseBookingsList.Booking;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DataBean implements Parcelable {
    private String pickupLocation, dropoffLocation;
    private DateTime pickupDate, dropoffDate;

    public DataBean(Booking booking) {
        pickupLocation = booking.getPickup_location();
        dropoffLocation = booking.getDropoff_location();

        // The pattern is 16 characters long, so only the first 16 characters of each booking time
        // are parsed; anything after the minutes is dropped. A string shorter than 16 characters
        // makes substring throw.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        pickupDate   = dateTimeFormatter.parseDateTime(booking.getPickup_datetime().substring(0, 16));
        dropoffDate   = dateTimeFormatter.parseDateTime(booking.getDropoff_datetime().substring(0, 16));
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getDropoffLocation() {
        return dropoffLocation;
    }

    public DateTime getPickupDate() {
        return pickupDate;
    }

    public DateTime getDropoffDate() {
        return dropoffDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pickupLocation);
        dest.writeString(this.dropoffLocation);
        // DateTime is written as a Serializable, so the matching read below must cast back to
        // DateTime.
        dest.writeSerializable(this.pickupDate);
        dest.writeSerializable(this.dropoffDate);
    }

    /**
     * Leaves every field null, and a null location is written and read back as null.
     */
    public DataBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one order without
     * the other mixes up the values.
     */
    protected DataBean(Parcel in) {
        this.pickupLocation = in.readString();
        this.dropoffLocation = in.readString();
        this.pickupDate = (DateTime) in.readSerializable();
        this.dropoffDate = (DateTime) in.readSerializable();
    }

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
