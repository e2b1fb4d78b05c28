/*
 * Stores one car-rental search as a row of the "search" table and passes it between Android
 * components as a Parcelable. The row holds pick-up and drop-off locations, pick-up and drop-off
 * dates, age, nationality, currency and a creation time. A Search can be created in four ways:
 * from a RequestSearch, from the Builder with its defaults, by copying another Search, or by
 * reading a parcel. The isValid methods check that a pick-up location is set and that the dates
 * are in order. writeToParcel and the parcel constructor must handle the fields in the same order.
 */
package com.raltafen.airportcarrental.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.JsonAdapter;
import com.raltafen.airportcarrental.database.DateTimeJsonSerializer;
import com.raltafen.api.cars.v1.RequestSearch;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Entity(tableName = "search")
public class Search implements Parcelable {

    /**
     * An id of 0 asks for a new row; SearchDao_Impl binds 0 as NULL so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;

    /**
     * The Location fields are stored flattened under this prefix, as the pickup_id, pickup_name
     * and pickup_airportcode columns that SearchDao_Impl binds and reads.
     */
    @Embedded(prefix = "pickup_")
    private Location pickupLocation;

    @Embedded(prefix = "dropoff_")
    private Location dropoffLocation;

    /**
     * Gson serializes this date with DateTimeJsonSerializer. In the database it is stored as a
     * long, converted by RoomConverters in SearchDao_Impl.
     */
    @JsonAdapter(value = DateTimeJsonSerializer.class)
    @ColumnInfo(name = "pickup_date")
    private DateTime pickupDate;

    @JsonAdapter(value = DateTimeJsonSerializer.class)
    @ColumnInfo(name = "dropoff_date")
    private DateTime dropoffDate;

    private int age;
    private String nationality;
    private String currency;

    /**
     * Set to System.currentTimeMillis() by the RequestSearch constructor and by Builder.build().
     */
    @ColumnInfo(name = "ts_added")
    private long tsAdded;

    public Search() {
    }

    /**
     * SearchDao_Impl uses this constructor to rebuild a row, and copy() uses it as well.
     */
    public Search(long id, Location pickupLocation, Location dropoffLocation, DateTime pickupDate, DateTime dropoffDate, int age, String nationality, String currency, long tsAdded) {
        this.id = id;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.pickupDate = pickupDate;
        this.dropoffDate = dropoffDate;
        this.age = age;
        this.nationality = nationality;
        this.currency = currency;
        this.tsAdded = tsAdded;
    }

    @Ignore
    public Search(RequestSearch requestSearch) {

        // Only the first 16 characters of each datetime string are parsed, so any seconds or zone
        // suffix are dropped. A string shorter than 16 characters makes substring throw. The
        // result is parsed in the default time zone.
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");

        // id 0 makes a later insert create a new row.
        this.id = 0;
        // The airport code is left empty, because the request carries only an id and a name. A
        // null location id makes intValue() throw.
        this.pickupLocation = new Location(requestSearch.getPickup_location().intValue(), requestSearch.getPickup_name(), "");
        this.dropoffLocation = new Location(requestSearch.getDropoff_location().intValue(), requestSearch.getDropoff_name(), "");
        this.pickupDate = format.parseDateTime(requestSearch.getPickup_datetime().substring(0, 16));
        this.dropoffDate = format.parseDateTime(requestSearch.getDropoff_datetime().substring(0, 16));
        this.age = requestSearch.getAge();
        this.nationality = requestSearch.getNationality();
        this.currency = requestSearch.getCurrency();
        this.tsAdded = System.currentTimeMillis();

    }

    /**
     * Both Locations are rebuilt, so changing a location of the copy leaves the original
     * unchanged. The DateTime and String fields are shared, which is harmless because those types
     * are immutable.
     */
    public Search copy() {
        return new Search(
                this.id,
                new Location(pickupLocation.getId(), pickupLocation.getName(), pickupLocation.getAirportcode()),
                new Location(dropoffLocation.getId(), dropoffLocation.getName(), dropoffLocation.getAirportcode()),
                this.pickupDate,
                this.dropoffDate,
                this.age,
                this.nationality,
                this.currency,
                this.tsAdded
        );
    }

    /**
     * A search is valid when the pick-up location has a positive id and drop-off is strictly after
     * pick-up; the drop-off location is not checked. With equal dates the result is false.
     */
    public boolean isValid() {
        return getPickupLocation().getId() > 0 && getDropoffDate().isAfter(getPickupDate());
    }

    public boolean isValid(Date dateFrom) {
        return this.isValid(new DateTime(dateFrom));
    }

    /**
     * Adds a third check: pick-up must be strictly after dateFrom, so a pick-up exactly at
     * dateFrom fails.
     */
    public boolean isValid(DateTime dateFrom) {
        return getPickupLocation().getId() > 0 && getDropoffDate().isAfter(getPickupDate()) && getPickupDate().isAfter(dateFrom);
    }

    /**
     * With no pick-up (id 0) the result is false. With no drop-off (id 0) the result is true, so a
     * pick-up of 12 and a drop-off of 0 count as the same place. Otherwise the result comes from
     * Location.equals.
     */
    public boolean areLocationsSame() {

        if (this.getPickupLocation().getId() == 0)
            return false;

        if (this.getDropoffLocation().getId() == 0)
            return true;

        if (this.getPickupLocation().equals(this.getDropoffLocation())) {
            return true;
        }

        return false;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DateTime getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(DateTime pickupDate) {
        this.pickupDate = pickupDate;
    }

    public DateTime getDropoffDate() {
        return dropoffDate;
    }

    public void setDropoffDate(DateTime dropoffDate) {
        this.dropoffDate = dropoffDate;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public long getTsAdded() {
        return tsAdded;
    }

    public void setTsAdded(long tsAdded) {
        this.tsAdded = tsAdded;
    }

    public Location getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public Location getDropoffLocation() {
        return dropoffLocation;
    }

    public void setDropoffLocation(Location dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in Search(Parcel). The dates are written as
     * Serializable objects, and the locations as nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.pickupLocation, flags);
        dest.writeParcelable(this.dropoffLocation, flags);
        dest.writeSerializable(this.pickupDate);
        dest.writeSerializable(this.dropoffDate);
        dest.writeInt(this.age);
        dest.writeString(this.nationality);
        dest.writeString(this.currency);
        dest.writeLong(this.tsAdded);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected Search(Parcel in) {
        this.id = in.readLong();
        this.pickupLocation = in.readParcelable(Location.class.getClassLoader());
        this.dropoffLocation = in.readParcelable(Location.class.getClassLoader());
        this.pickupDate = (DateTime) in.readSerializable();
        this.dropoffDate = (DateTime) in.readSerializable();
        this.age = in.readInt();
        this.nationality = in.readString();
        this.currency = in.readString();
        this.tsAdded = in.readLong();
    }

    public static final Parcelable.Creator<Search> CREATOR = new Parcelable.Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel source) {
            return new Search(source);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };


    /**
     * id and tsAdded are not included in the text.
     */
    @Override
    public String toString() {
        return "Search{" +
                "pickupLocation=" + pickupLocation +
                ", dropoffLocation=" + dropoffLocation +
                ", pickupDate=" + pickupDate +
                ", dropoffDate=" + dropoffDate +
                ", age=" + age +
                ", nationality='" + nationality + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }

    /**
     * Collects optional fields, and build() fills every unset field with a default. The Builder
     * has no setters for the dates, so built searches always use the default dates.
     */
    public static class Builder {
        private Location pickupLocation;
        private Location dropoffLocation;
        private DateTime pickupDate;
        private DateTime dropoffDate;
        /**
         * Age starts at 30, and build() also maps an explicit withAge(0) back to 30.
         */
        private int age = 30;
        private String nationality;
        private String currency;

        public Builder() {
        }

        public Builder withPickupLocation(Location pickupLocation) {
            this.pickupLocation = pickupLocation;
            return this;
        }

        /**
         * Convenience overload that creates a Location with an empty airport code.
         */
        public Builder withPickupLocation(int id, String name) {
            this.pickupLocation = new Location(id, name, "");
            return this;
        }

        public Builder withDropoffLocation(Location dropoffLocation) {
            this.dropoffLocation = dropoffLocation;
            return this;
        }

        public Builder withDropoffLocation(int id, String name) {
            this.dropoffLocation = new Location(id, name, "");
            return this;
        }

        public Builder withAge(int age) {
            this.age = age;
            return this;
        }

        public Builder withNationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        public Builder withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * build() writes its defaults into the Builder's own fields, so a second build() reuses
         * the same filled values, including the same pick-up date.
         */
        public Search build() {

            if (this.pickupLocation == null) {
                // An unset location becomes id 0, which isValid() rejects for pick-up and
                // areLocationsSame() treats as "no drop-off".
                this.pickupLocation = new Location(0, "", "");
            }

            if (this.dropoffLocation == null) {
                this.dropoffLocation = new Location(0, "", "");
            }

            if (this.nationality == null) {
                this.nationality = "AU";
            }

            if (this.currency == null) {
                this.currency = "";
            }

            if (this.age == 0) {
                this.age = 30;
            }

            if (this.pickupDate == null) {
                // The pick-up is 10:00 two days from now. A build at 18:30 gives 10:00 on the day
                // after tomorrow, and the default drop-off then falls seven days later at 10:00.
                this.pickupDate = new org.joda.time.DateTime().withTime(10, 0, 0, 0).plusDays(2);
            }

            if (this.dropoffDate == null) {
                this.dropoffDate = this.pickupDate.plusDays(7);
            }

            // id 0 marks the search as not yet stored, and the creation time is taken now.
            return new Search(0, pickupLocation, dropoffLocation, pickupDate, dropoffDate, age, nationality, currency, System.currentTimeMillis());
        }

    }

}
