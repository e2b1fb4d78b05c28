/*
 * Holds one search result, made up of an id, a reference string, a creation time, an
 * address-display flag, a found count and a type, and can be passed as a Parcelable. The two
 * field-setting constructors start showAddress as false and found as 0, and leave type null until
 * setType is called. writeToParcel and SearchResult(Parcel) must handle the six fields in the same
 * order.
 */
package com.raltafen.airportcarrental.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchResult implements Parcelable {

    private long id;
    private String reference;
    private long tsAdded;
    private boolean showAddress;
    private int found;
    private String type;

    public SearchResult() {
    }

    /**
     * Stamps the creation time with the current clock; id stays 0.
     */
    public SearchResult(String reference) {
        this.reference = reference;
        this.tsAdded = System.currentTimeMillis();
        this.showAddress = false;
        this.found = 0;
    }

    /**
     * Keeps the id and timestamp it is given, for example when restoring a known result.
     */
    public SearchResult(long id, String reference, long tsAdded) {
        this.id = id;
        this.reference = reference;
        this.tsAdded = tsAdded;
        this.showAddress = false;
        this.found = 0;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public int getFound() {
        return found;
    }

    public void setFound(int found) {
        this.found = found;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public long getTsAdded() {
        return tsAdded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.reference);
        dest.writeLong(this.tsAdded);
        // A Parcel has no boolean write here, so the flag travels as a byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.showAddress ? (byte) 1 : (byte) 0);
        dest.writeInt(this.found);
        dest.writeString(this.type);
    }

    /**
     * Reads the fields in the write order; any nonzero byte is read as true.
     */
    protected SearchResult(Parcel in) {
        this.id = in.readLong();
        this.reference = in.readString();
        this.tsAdded = in.readLong();
        this.showAddress = in.readByte() != 0;
        this.found = in.readInt();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    @Override
    public String toString() {
        return "SearchResult{" +
                "id=" + id +
                ", reference='" + reference + '\'' +
                ", tsAdded=" + tsAdded +
                ", showAddress=" + showAddress +
                ", found=" + found +
                ", type='" + type + '\'' +
                '}';
    }
}
