/*
 * Holds one push message as a type plus a string map and moves it across a Parcel: writeToParcel
 * writes the type, then the map's size or -1, then key and value pairs, and the Parcel constructor
 * reads that same sequence back into a new HashMap. Equality and hash cover both fields, nulls
 * included.
 */
package com.raltafen.airportcarrental.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message: its event type ("arp_event") and every "arp_" extra it came with. Parcelable,
 * so it can be a navigation argument.
 */
public class APRMessageBean implements Parcelable {
    private final String type;
    /**
     * Kept as given, not copied, so later changes to the caller's map show in this bean.
     */
    private final Map<String, String> data;

    public APRMessageBean(String type, Map<String, String> data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        APRMessageBean that = (APRMessageBean) o;
        // Two null types count as equal, a null and a non-null type do not; the maps are then
        // compared the same way.
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // A null field counts as 0, so a bean with null type and null data hashes to 0.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these in this exact order. A size of -1 marks a null
        // map.
        dest.writeString(this.type);
        if (this.data == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.data.size());
            for (Map.Entry<String, String> entry : this.data.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    protected APRMessageBean(Parcel in) {
        this.type = in.readString();
        int size = in.readInt();
        if (size < 0) {
            this.data = null;
        } else {
            // A size of 0 gives an empty HashMap, not null, so null and empty maps stay distinct
            // across a parcel.
            this.data = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                this.data.put(key, in.readString());
            }
        }
    }

    public static final Parcelable.Creator<APRMessageBean> CREATOR = new Parcelable.Creator<APRMessageBean>() {
        @Override
        public APRMessageBean createFromParcel(Parcel source) {
            return new APRMessageBean(source);
        }

        @Override
        public APRMessageBean[] newArray(int size) {
            return new APRMessageBean[size];
        }
    };
}
