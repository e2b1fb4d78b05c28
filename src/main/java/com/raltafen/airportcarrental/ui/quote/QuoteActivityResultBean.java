/*
 * Parcelable pair of a shortlist key and whether the quote ended up added or removed, returned as
 * the quote screen's result. writeToParcel writes the string and then one byte, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.raltafen.airportcarrental.ui.quote;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteActivityResultBean implements Parcelable {

    private String shortlistKey;
    /**
     * True means added, as isAdded exposes it.
     */
    private boolean action;

    public QuoteActivityResultBean(String shortlistKey, boolean action) {
        this.shortlistKey = shortlistKey;
        this.action = action;
    }

    public String getShortlistKey() {
        return shortlistKey;
    }

    public boolean isAdded() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shortlistKey);
        // The boolean travels as byte 1 or 0; on reading, any non-zero byte counts as true.
        dest.writeByte(this.action ? (byte) 1 : (byte) 0);
    }

    public QuoteActivityResultBean() {
    }

    protected QuoteActivityResultBean(Parcel in) {
        this.shortlistKey = in.readString();
        this.action = in.readByte() != 0;
    }

    public static final Parcelable.Creator<QuoteActivityResultBean> CREATOR = new Parcelable.Creator<QuoteActivityResultBean>() {
        @Override
        public QuoteActivityResultBean createFromParcel(Parcel source) {
            return new QuoteActivityResultBean(source);
        }

        @Override
        public QuoteActivityResultBean[] newArray(int size) {
            return new QuoteActivityResultBean[size];
        }
    };

    @Override
    public String toString() {
        return "QuoteActivityResultBean{" +
                "shortlistKey='" + shortlistKey + '\'' +
                ", action=" + action +
                '}';
    }
}
