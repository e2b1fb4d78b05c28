/*
 * Maps the vehiclequote_location table, where each row links one vehicle quote id to one location
 * id. VehicleQuoteDao joins on these two columns to limit quotes to a location.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "vehiclequote_location")
public class VehicleQuoteToLocation {
    /**
     * A value of 0 at insert time lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "vehiclequote_id")
    private long vehicleQuoteId;

    @ColumnInfo(name = "location")
    private long location;

    public VehicleQuoteToLocation(long id, long vehicleQuoteId, long location) {
        this.id = id;
        this.vehicleQuoteId = vehicleQuoteId;
        this.location = location;
    }

    /**
     * Creates a new link whose id stays 0 until the insert assigns one. Room skips this
     * constructor and builds rows through the three-argument one.
     */
    @Ignore
    public VehicleQuoteToLocation(long vehicleQuoteId, long location) {
        this.vehicleQuoteId = vehicleQuoteId;
        this.location = location;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getVehicleQuoteId() {
        return vehicleQuoteId;
    }

    public void setVehicleQuoteId(long vehicleQuoteId) {
        this.vehicleQuoteId = vehicleQuoteId;
    }

    public long getLocation() {
        return location;
    }

    public void setLocation(long location) {
        this.location = location;
    }
}
