/*
 * Carries the booking and vehicle details that the cancellation screen needs, and moves them
 * between Android components as a Parcelable. The values are set only by the constructors, and
 * there are no setters. writeToParcel and the Parcel constructor must handle the nine fields in
 * the same order and with matching read and write methods. CREATOR is the entry point the
 * framework uses to rebuild an instance from a Parcel.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

public class CancellationBean implements Parcelable {

    private Long bookingId;
    private String vehImage;
    private String vehName;
    private String similar;
    private Integer numOfPeople;
    private String doors;
    private String refNum;
    private String providerRefNum;
    private String category;


    /**
     * Each argument is stored as given and any of them may be null; nulls survive parceling
     * because the boxed fields use writeValue and the strings use writeString.
     */
    public CancellationBean(Long bookingId, String vehImage, String vehName, String similar,
                            Integer numOfPeople, String doors, String refNum, String providerRefNum,
                            String category) {
        this.bookingId = bookingId;
        this.vehImage = vehImage;
        this.vehName = vehName;
        this.similar = similar;
        this.numOfPeople = numOfPeople;
        this.doors = doors;
        this.refNum = refNum;
        this.providerRefNum = providerRefNum;
        this.category = category;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public String getVehImage() {
        return vehImage;
    }

    public String getVehName() {
        return vehName;
    }

    public String getSimilar() {
        return similar;
    }

    public Integer getNumOfPeople() {
        return numOfPeople;
    }

    public String getDoors() {
        return doors;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getProviderRefNum() {
        return providerRefNum;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "CancellationBean{" +
                "bookingId=" + bookingId +
                ", vehImage='" + vehImage + '\'' +
                ", vehName='" + vehName + '\'' +
                ", similar='" + similar + '\'' +
                ", numOfPeople='" + numOfPeople + '\'' +
                ", doors='" + doors + '\'' +
                ", refNum='" + refNum + '\'' +
                ", providerRefNum='" + providerRefNum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // bookingId is a boxed Long, so writeValue is used; it writes a type tag before the value,
        // which lets a null id come back as null.
        dest.writeValue(this.bookingId);
        dest.writeString(this.vehImage);
        dest.writeString(this.vehName);
        dest.writeString(this.similar);
        // writeValue keeps the Integer boxed, so a null count comes back as null; the Parcel
        // constructor reads it back with readValue.
        dest.writeValue(this.numOfPeople);
        dest.writeString(this.doors);
        dest.writeString(this.refNum);
        dest.writeString(this.providerRefNum);
        dest.writeString(this.category);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; swapping two string
     * reads would silently put one field's value into another.
     */
    protected CancellationBean(Parcel in) {
        // readValue takes a class loader argument; Long's is passed and the result is cast back to
        // Long.
        this.bookingId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehImage = in.readString();
        this.vehName = in.readString();
        this.similar = in.readString();
        this.numOfPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.doors = in.readString();
        this.refNum = in.readString();
        this.providerRefNum = in.readString();
        this.category = in.readString();
    }

    /**
     * The field must be public, static and named CREATOR, because Android looks it up by that name
     * when unparcelling.
     */
    public static final Parcelable.Creator<CancellationBean> CREATOR = new Parcelable.Creator<CancellationBean>() {
        @Override
        public CancellationBean createFromParcel(Parcel source) {
            return new CancellationBean(source);
        }

        @Override
        public CancellationBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new CancellationBean[size];
        }
    };
}
