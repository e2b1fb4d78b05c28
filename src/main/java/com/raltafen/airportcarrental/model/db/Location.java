/*
 * Holds an id, a name and an airport code, and can be packed into an Android Parcel and rebuilt
 * from it. Equality and hashing both use the id alone, so two objects with the same id but
 * different names count as one in sets and maps.
 */
package com.raltafen.airportcarrental.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

/**
 * A pickup or dropoff location, embedded in Search as id, name and airportcode columns and kept
 * as JSON in the recent locations list. Two locations are equal when their ids are equal.
 */
public class Location implements Parcelable {
    private int id;
    private String name;
    private String airportcode;

    public Location(int id, String name, String airportcode) {
        this.id = id;
        this.name = name;
        this.airportcode = airportcode;
    }

    @Ignore
    public Location() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAirportcode() {
        return airportcode;
    }

    public void setAirportcode(String airportcode) {
        this.airportcode = airportcode;
    }

    /**
     * name and airportcode play no part, so Location(3, "A", "X") equals Location(3, "B", "Y").
     * The getClass check means a subclass instance never equals a plain Location with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((Location) o).id;
    }

    /**
     * Returns the id itself, so equal locations always share a hash code.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Location{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", airportcode='" + airportcode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name and airportcode in the order the Parcel constructor reads them; changing one
     * side alone scrambles the fields. Null strings pass through, since writeString and readString
     * carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.airportcode);
    }

    protected Location(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.airportcode = in.readString();
    }

    /**
     * Android uses this field to rebuild Locations, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
