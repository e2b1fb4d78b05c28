/*
 * Declares the Room database for accounts, searches, search results, vehicle quotes, shortlists,
 * bookings, payment cards and their link tables, with one DAO accessor per entity. Values SQLite
 * cannot store directly go through RoomConverters. getBuilder prepares the database file named by
 * DATABASE_NAME with the 1→2 migration and a logging callback, and callers finish it with build().
 */
package com.raltafen.airportcarrental.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.AccountDao;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchDao;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBooking;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.model.db.VehicleQuote;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocation;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;

import timber.log.Timber;

/**
 * Raising version requires a Migration from the previous version to be added in getBuilder;
 * exportSchema makes Room write each version's schema to a file when a schema location is
 * configured.
 */
@Database(
    entities = {PaymentCard.class, ShoppingCartToBooking.class, VehicleQuote.class, Account.class,
        Search.class, Shortlist.class, Booking.class, SearchResult.class, VehicleQuoteToLocation.class},
    version = 2,
    exportSchema = true
)
@TypeConverters({RoomConverters.class})
public abstract class AppDatabase extends RoomDatabase {

  // Name of the database file; a different name opens a separate, empty database instead of
  // migrating this one.
  public static final String DATABASE_NAME = "arproom";

  public abstract VehicleQuoteDao vehicleQuoteDao();
  public abstract PaymentCardDao paymentCardDao();
  public abstract ShoppingCartToBookingDao shoppingCartToBookingDao();
  public abstract AccountDao accountDao();
  public abstract SearchDao searchDao();
  public abstract ShortlistDao shortlistDao();
  public abstract BookingDao bookingDao();
  public abstract SearchResultDao searchResultDao();
  public abstract VehicleQuoteToLocationDao vehicleQuoteToLocationDao();

  // Upgrades a version 1 file in place. SQLite rejects adding a NOT NULL column without a default,
  // so DEFAULT 0 is also what gives every existing shortlist row a value.
  static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Adds the network and local timestamp columns to the shortlist table.
      database.execSQL("ALTER TABLE `Shortlist` ADD COLUMN `ts_network` INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE `Shortlist` ADD COLUMN `ts_local` INTEGER NOT NULL DEFAULT 0");
    }
  };

  public static RoomDatabase.Builder<AppDatabase> getBuilder(Context context) {
          // Returns an unbuilt builder, so callers can add options before build(); Room opens the
          // file on first access, which is when these callbacks fire.
          return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
          .addMigrations(MIGRATION_1_2)
          .addCallback(new Callback() {
            // Only logs and delegates; runs once, when the file is first created.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
              Timber.d("AppDatabase onCreate");
              super.onCreate(db);
            }

            // Only logs and delegates; runs on every open.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
              Timber.d("AppDatabase onOpen");
              super.onOpen(db);
            }
          })
          .fallbackToDestructiveMigrationFrom();
  }

}
