/*
 * Parcelable enum for the loading, content and error screen modes. It is stored as its ordinal and
 * restored by indexing values().
 */
package com.raltafen.airportcarrental.base.viewstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A list of view states to select from.
 */
public enum ViewStates implements Parcelable {
    LOADING,
    CONTENT,
    ERROR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, for example CONTENT as 1.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<ViewStates> CREATOR = new Parcelable.Creator<ViewStates>() {
        @Override
        public ViewStates createFromParcel(Parcel source) {
            // Reordering or inserting constants changes what a parcelled int means, and an
            // out-of-range int throws ArrayIndexOutOfBoundsException.
            return ViewStates.values()[source.readInt()];
        }

        @Override
        public ViewStates[] newArray(int size) {
            return new ViewStates[size];
        }
    };
}
