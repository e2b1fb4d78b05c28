/*
 * Declares the insert for quote-location links; rows that hit a constraint conflict are skipped
 * without error.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface VehicleQuoteToLocationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(VehicleQuoteToLocation vehicleQuoteToLocation);
}
