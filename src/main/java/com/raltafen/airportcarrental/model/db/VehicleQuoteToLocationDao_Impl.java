/*
 * Implements the link-table insert: one reused statement binds a VehicleQuoteToLocation and runs
 * inside its own transaction.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleQuoteToLocationDao_Impl implements VehicleQuoteToLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleQuoteToLocation> __insertionAdapterOfVehicleQuoteToLocation;

  public VehicleQuoteToLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleQuoteToLocation = new EntityInsertionAdapter<VehicleQuoteToLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key. OR IGNORE skips a row that
        // breaks a constraint instead of failing.
        return "INSERT OR IGNORE INTO `vehiclequote_location` (`id`,`vehiclequote_id`,`location`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleQuoteToLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleQuoteId());
        stmt.bindLong(3, value.getLocation());
      }
    };
  }

  // Returns the new row id, or -1 when the row was skipped because of a conflict. An exception
  // ends the transaction without the success mark, so nothing is written.
  @Override
  public long insert(final VehicleQuoteToLocation vehicleQuoteToLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVehicleQuoteToLocation.insertAndReturnId(vehicleQuoteToLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
