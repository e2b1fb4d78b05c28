/*
 * Parcelable pair of booking reference and access token, passed to DetailsActivity as an intent
 * extra.
 */
package com.raltafen.airportcarrental.ui.details;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailsBean implements Parcelable {
    private String reference;
    private String accessToken;

    public DetailsBean(String bookingNumber, String accessToken) {
        this.reference = bookingNumber;
        this.accessToken = accessToken;
    }

    public String getReference() {
        return reference;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written and read back in the same order, reference then token. Changing one
        // side without the other swaps or corrupts them.
        dest.writeString(this.reference);
        dest.writeString(this.accessToken);
    }

    /**
     * Leaves both fields null. Parcel.writeString accepts null, so such a bean still parcels.
     */
    public DetailsBean() {
    }

    protected DetailsBean(Parcel in) {
        this.reference = in.readString();
        this.accessToken = in.readString();
    }

    public static final Parcelable.Creator<DetailsBean> CREATOR = new Parcelable.Creator<DetailsBean>() {
        @Override
        public DetailsBean createFromParcel(Parcel source) {
            return new DetailsBean(source);
        }

        @Override
        public DetailsBean[] newArray(int size) {
            return new DetailsBean[size];
        }
    };
}
