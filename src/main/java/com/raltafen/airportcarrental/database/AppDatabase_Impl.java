/*
 * Builds and opens the app's local SQLite database at schema version 2, with nine tables linked by
 * foreign keys that cascade on delete, and hands out one data-access object per table group. Room
 * calls createOpenHelper, and the helper it returns later invokes the delegate's callbacks. On
 * first creation it builds the tables and stores the schema identity hash. On every open it
 * enables foreign keys and starts change tracking. After a migration it checks that each live
 * table matches the expected columns, keys and indices. clearAllTables empties every table in one
 * transaction. The DAO getters build each object lazily, once per database instance, under this
 * instance's lock.
 */
package com.raltafen.airportcarrental.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raltafen.airportcarrental.model.db.AccountDao;
import com.raltafen.airportcarrental.model.db.AccountDao_Impl;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.BookingDao_Impl;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.model.db.PaymentCardDao_Impl;
import com.raltafen.airportcarrental.model.db.SearchDao;
import com.raltafen.airportcarrental.model.db.SearchDao_Impl;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.SearchResultDao_Impl;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao_Impl;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.model.db.ShortlistDao_Impl;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao_Impl;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. It fills in the open helper, the invalidation tracker, the
 * table wipe and the nine DAO getters that AppDatabase declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter. The fields are volatile so that a
  // thread taking the unlocked fast path in a getter sees a fully constructed object rather than a
  // half-published reference.
  private volatile SearchDao _searchDao;

  private volatile SearchResultDao _searchResultDao;

  private volatile VehicleQuoteDao _vehicleQuoteDao;

  private volatile VehicleQuoteToLocationDao _vehicleQuoteToLocationDao;

  private volatile AccountDao _accountDao;

  private volatile ShortlistDao _shortlistDao;

  private volatile PaymentCardDao _paymentCardDao;

  private volatile BookingDao _bookingDao;

  private volatile ShoppingCartToBookingDao _shoppingCartToBookingDao;

  // Called by the Room base class during initialisation. It wraps a RoomOpenHelper, which holds
  // the version number, the schema callbacks and the expected hashes, in the platform open helper
  // produced by the configured factory.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. RoomOpenHelper compares it with the stored version to decide
    // whether to create, migrate or simply open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive migration.
      // Every table has an AUTOINCREMENT integer id, and every statement uses IF NOT EXISTS, so a
      // rerun on tables that already exist adds nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Stands alone, with no foreign keys. Pickup and dropoff locations are stored as flattened
        // columns with a pickup_ or dropoff_ prefix instead of as references to another table.
        // Both dates are nullable, while age and ts_added are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pickup_date` INTEGER, `dropoff_date` INTEGER, `age` INTEGER NOT NULL, `nationality` TEXT, `currency` TEXT, `ts_added` INTEGER NOT NULL, `pickup_id` INTEGER, `pickup_name` TEXT, `pickup_airportcode` TEXT, `dropoff_id` INTEGER, `dropoff_name` TEXT, `dropoff_airportcode` TEXT)");
        // Parent table for vehiclequote, and through it for vehiclequote_location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchresult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT, `ts_added` INTEGER NOT NULL)");
        // Keeps each reference value to at most one row. SQLite treats NULLs as distinct in a
        // unique index, so several rows with a null reference are still allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchresult_reference` ON `searchresult` (`reference`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehiclequote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchresult_id` INTEGER NOT NULL, `vehicle` INTEGER NOT NULL, `category` INTEGER NOT NULL, `price` TEXT, `sort_by` INTEGER NOT NULL, `quote_data` TEXT, `ts_added` INTEGER NOT NULL, `quote_ref` TEXT, FOREIGN KEY(`searchresult_id`) REFERENCES `searchresult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Blocks a second row with the same vehicle at the same price within one search result,
        // for example (5, 12, '30.00') twice. Because price is nullable, two rows with a null
        // price and the same vehicle do not collide.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehiclequote_searchresult_id_vehicle_price` ON `vehiclequote` (`searchresult_id`, `vehicle`, `price`)");
        // Link table from a quote to integer location values, cascading away with its quote.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehiclequote_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehiclequote_id` INTEGER NOT NULL, `location` INTEGER NOT NULL, FOREIGN KEY(`vehiclequote_id`) REFERENCES `vehiclequote`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Makes each quote/location pair unique, so a given location can be attached to a given
        // quote only once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehiclequote_location_vehiclequote_id_location` ON `vehiclequote_location` (`vehiclequote_id`, `location`)");
        // Root of the ownership tree: shortlist, paymentcard and booking all reference account.id
        // with ON DELETE CASCADE. Deleting an account therefore also removes its cart_booking
        // rows, through booking.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `access_token` TEXT, `account_type` TEXT, `account_details` TEXT, `ts_added` INTEGER NOT NULL)");
        // Stores timestamps for both network and local time (ts_network and ts_local), and both
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shortlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` INTEGER NOT NULL, `remote_id` INTEGER NOT NULL, `quote_key` TEXT, `pickup_date` INTEGER, `search_params` TEXT, `quote_data` TEXT, `quote_ref` TEXT, `ts_network` INTEGER NOT NULL, `ts_local` INTEGER NOT NULL, FOREIGN KEY(`account_id`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Plain index that speeds up per-account lookups and the cascade from account.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shortlist_account_id` ON `shortlist` (`account_id`)");
        // remote_id is unique across the whole table, not per account. An insert that reuses a
        // remote_id under a different account still conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shortlist_remote_id` ON `shortlist` (`remote_id`)");
        // Payment card rows belong to an account and disappear with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentcard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` INTEGER NOT NULL, `label` TEXT, `alias` TEXT, `data` TEXT, FOREIGN KEY(`account_id`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_paymentcard_account_id` ON `paymentcard` (`account_id`)");
        // booking_ref is unique across all accounts (see the index below), and NULL booking_ref
        // values do not collide with each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` INTEGER NOT NULL, `booking_ref` TEXT, `access_token` TEXT, `booking_short` TEXT, `booking_full` TEXT, `pickup_date` INTEGER, `ts_added` INTEGER NOT NULL, `md5` TEXT, FOREIGN KEY(`account_id`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_account_id` ON `booking` (`account_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_booking_booking_ref` ON `booking` (`booking_ref`)");
        // Maps cart references to bookings. It cascades from booking, which in turn cascades from
        // account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booking_id` INTEGER NOT NULL, `cart_ref` TEXT, FOREIGN KEY(`booking_id`) REFERENCES `booking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_booking_booking_id` ON `cart_booking` (`booking_id`)");
        // Non-unique index, so one cart_ref may point at several bookings, and lookups by cart_ref
        // use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_booking_cart_ref` ON `cart_booking` (`cart_ref`)");
        // Holds Room's own bookkeeping in a single fixed-id row, separate from the app tables.
        // dropAllTables never drops it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row on a rerun. The stored hash must equal the first
        // hash passed to RoomOpenHelper below; on open, RoomOpenHelper compares the two to detect
        // a schema that differs from this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a398961568a38fffd5527d8b374909a')");
      }

      // Used when migration falls back to destroying data. Only the nine app tables are dropped.
      // Callbacks are told after the drop, and table creation then runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `search`");
        _db.execSQL("DROP TABLE IF EXISTS `searchresult`");
        _db.execSQL("DROP TABLE IF EXISTS `vehiclequote`");
        _db.execSQL("DROP TABLE IF EXISTS `vehiclequote_location`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `shortlist`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentcard`");
        _db.execSQL("DROP TABLE IF EXISTS `booking`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_booking`");
        // mCallbacks is null when no callback was registered on the builder. The indexed loop
        // reads the size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on first creation only, forwarding to each registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. It stores the connection in mDatabase first, so base-class methods and
      // callbacks that run afterwards can reach it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off by default for each connection. Without this line, none
        // of the ON DELETE CASCADE rules above would fire and dangling child rows could be
        // inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking before user callbacks run, so writes made inside those callbacks
        // are observed too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations touch the tables. This schema declares no FTS
      // tables, and createInvalidationTracker passes an empty shadow-table map.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, since no FTS triggers or views are declared here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each of the nine tables, builds the expected TableInfo, reads the live table and
      // compares the two. It returns at the first mismatch with a message naming the table, its
      // entity class, and the expected and found descriptions, so any later mismatches go
      // unreported. Room treats a false result after migration as fatal.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. Each Column gives name, affinity, notNull,
        // primary-key position (1 for id, 0 for all others), default value (null here) and origin.
        // These must mirror the CREATE statement exactly: for example, age is notNull true because
        // it is INTEGER NOT NULL there. Changing one side without the other makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(13);
        _columnsSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("pickup_date", new TableInfo.Column("pickup_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("dropoff_date", new TableInfo.Column("dropoff_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("ts_added", new TableInfo.Column("ts_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("pickup_id", new TableInfo.Column("pickup_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("pickup_name", new TableInfo.Column("pickup_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("pickup_airportcode", new TableInfo.Column("pickup_airportcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("dropoff_id", new TableInfo.Column("dropoff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("dropoff_name", new TableInfo.Column("dropoff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("dropoff_airportcode", new TableInfo.Column("dropoff_airportcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: search has no foreign keys or indices, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        // TableInfo.read inspects the live database's columns, foreign keys and indices for the
        // named table, so the comparison reflects what is actually on disk.
        final TableInfo _existingSearch = TableInfo.read(_db, "search");
        // If the table is missing, or differs in any column, key or index, the result is invalid
        // and no later table is checked.
        if (! _infoSearch.equals(_existingSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "search(com.raltafen.airportcarrental.model.db.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchresult = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchresult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchresult.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchresult.put("ts_added", new TableInfo.Column("ts_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchresult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchresult = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique, matching the CREATE UNIQUE INDEX on reference.
        _indicesSearchresult.add(new TableInfo.Index("index_searchresult_reference", true, Arrays.asList("reference")));
        final TableInfo _infoSearchresult = new TableInfo("searchresult", _columnsSearchresult, _foreignKeysSearchresult, _indicesSearchresult);
        final TableInfo _existingSearchresult = TableInfo.read(_db, "searchresult");
        if (! _infoSearchresult.equals(_existingSearchresult)) {
          return new RoomOpenHelper.ValidationResult(false, "searchresult(com.raltafen.airportcarrental.model.db.SearchResult).\n"
                  + " Expected:\n" + _infoSearchresult + "\n"
                  + " Found:\n" + _existingSearchresult);
        }
        final HashMap<String, TableInfo.Column> _columnsVehiclequote = new HashMap<String, TableInfo.Column>(9);
        _columnsVehiclequote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("searchresult_id", new TableInfo.Column("searchresult_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("vehicle", new TableInfo.Column("vehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("quote_data", new TableInfo.Column("quote_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("ts_added", new TableInfo.Column("ts_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequote.put("quote_ref", new TableInfo.Column("quote_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehiclequote = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. CASCADE and NO ACTION must match the DDL exactly, or validation fails.
        _foreignKeysVehiclequote.add(new TableInfo.ForeignKey("searchresult", "CASCADE", "NO ACTION",Arrays.asList("searchresult_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVehiclequote = new HashSet<TableInfo.Index>(1);
        // Column order in the list must follow the index definition: searchresult_id, then
        // vehicle, then price.
        _indicesVehiclequote.add(new TableInfo.Index("index_vehiclequote_searchresult_id_vehicle_price", true, Arrays.asList("searchresult_id","vehicle","price")));
        final TableInfo _infoVehiclequote = new TableInfo("vehiclequote", _columnsVehiclequote, _foreignKeysVehiclequote, _indicesVehiclequote);
        final TableInfo _existingVehiclequote = TableInfo.read(_db, "vehiclequote");
        if (! _infoVehiclequote.equals(_existingVehiclequote)) {
          return new RoomOpenHelper.ValidationResult(false, "vehiclequote(com.raltafen.airportcarrental.model.db.VehicleQuote).\n"
                  + " Expected:\n" + _infoVehiclequote + "\n"
                  + " Found:\n" + _existingVehiclequote);
        }
        final HashMap<String, TableInfo.Column> _columnsVehiclequoteLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsVehiclequoteLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequoteLocation.put("vehiclequote_id", new TableInfo.Column("vehiclequote_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclequoteLocation.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehiclequoteLocation = new HashSet<TableInfo.ForeignKey>(1);
        // Ties each location row to its quote. Paired with the unique index below, this matches
        // the CREATE statement for vehiclequote_location.
        _foreignKeysVehiclequoteLocation.add(new TableInfo.ForeignKey("vehiclequote", "CASCADE", "NO ACTION",Arrays.asList("vehiclequote_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVehiclequoteLocation = new HashSet<TableInfo.Index>(1);
        _indicesVehiclequoteLocation.add(new TableInfo.Index("index_vehiclequote_location_vehiclequote_id_location", true, Arrays.asList("vehiclequote_id","location")));
        final TableInfo _infoVehiclequoteLocation = new TableInfo("vehiclequote_location", _columnsVehiclequoteLocation, _foreignKeysVehiclequoteLocation, _indicesVehiclequoteLocation);
        final TableInfo _existingVehiclequoteLocation = TableInfo.read(_db, "vehiclequote_location");
        if (! _infoVehiclequoteLocation.equals(_existingVehiclequoteLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "vehiclequote_location(com.raltafen.airportcarrental.model.db.VehicleQuoteToLocation).\n"
                  + " Expected:\n" + _infoVehiclequoteLocation + "\n"
                  + " Found:\n" + _existingVehiclequoteLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("account_details", new TableInfo.Column("account_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("ts_added", new TableInfo.Column("ts_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        // account has no foreign keys or indices, although three other tables reference it.
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.raltafen.airportcarrental.model.db.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsShortlist = new HashMap<String, TableInfo.Column>(10);
        _columnsShortlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("quote_key", new TableInfo.Column("quote_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("pickup_date", new TableInfo.Column("pickup_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("search_params", new TableInfo.Column("search_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("quote_data", new TableInfo.Column("quote_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("quote_ref", new TableInfo.Column("quote_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("ts_network", new TableInfo.Column("ts_network", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortlist.put("ts_local", new TableInfo.Column("ts_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortlist = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysShortlist.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("account_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesShortlist = new HashSet<TableInfo.Index>(2);
        // Non-unique account index and unique remote_id index, matching the two CREATE INDEX
        // statements for shortlist. The false/true flags are what distinguish them.
        _indicesShortlist.add(new TableInfo.Index("index_shortlist_account_id", false, Arrays.asList("account_id")));
        _indicesShortlist.add(new TableInfo.Index("index_shortlist_remote_id", true, Arrays.asList("remote_id")));
        final TableInfo _infoShortlist = new TableInfo("shortlist", _columnsShortlist, _foreignKeysShortlist, _indicesShortlist);
        final TableInfo _existingShortlist = TableInfo.read(_db, "shortlist");
        if (! _infoShortlist.equals(_existingShortlist)) {
          return new RoomOpenHelper.ValidationResult(false, "shortlist(com.raltafen.airportcarrental.model.db.Shortlist).\n"
                  + " Expected:\n" + _infoShortlist + "\n"
                  + " Found:\n" + _existingShortlist);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentcard = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentcard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentcard.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentcard.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentcard.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentcard.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentcard = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPaymentcard.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("account_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPaymentcard = new HashSet<TableInfo.Index>(1);
        // Only a non-unique account index for paymentcard, so duplicate labels or aliases are
        // allowed.
        _indicesPaymentcard.add(new TableInfo.Index("index_paymentcard_account_id", false, Arrays.asList("account_id")));
        final TableInfo _infoPaymentcard = new TableInfo("paymentcard", _columnsPaymentcard, _foreignKeysPaymentcard, _indicesPaymentcard);
        final TableInfo _existingPaymentcard = TableInfo.read(_db, "paymentcard");
        if (! _infoPaymentcard.equals(_existingPaymentcard)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentcard(com.raltafen.airportcarrental.model.db.PaymentCard).\n"
                  + " Expected:\n" + _infoPaymentcard + "\n"
                  + " Found:\n" + _existingPaymentcard);
        }
        final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(9);
        _columnsBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("booking_ref", new TableInfo.Column("booking_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("booking_short", new TableInfo.Column("booking_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("booking_full", new TableInfo.Column("booking_full", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("pickup_date", new TableInfo.Column("pickup_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("ts_added", new TableInfo.Column("ts_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBooking.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("account_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(2);
        // booking carries both a plain account index and a unique booking_ref index, and both must
        // be present in the live table.
        _indicesBooking.add(new TableInfo.Index("index_booking_account_id", false, Arrays.asList("account_id")));
        _indicesBooking.add(new TableInfo.Index("index_booking_booking_ref", true, Arrays.asList("booking_ref")));
        final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
        final TableInfo _existingBooking = TableInfo.read(_db, "booking");
        if (! _infoBooking.equals(_existingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "booking(com.raltafen.airportcarrental.model.db.Booking).\n"
                  + " Expected:\n" + _infoBooking + "\n"
                  + " Found:\n" + _existingBooking);
        }
        final HashMap<String, TableInfo.Column> _columnsCartBooking = new HashMap<String, TableInfo.Column>(3);
        _columnsCartBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartBooking.put("booking_id", new TableInfo.Column("booking_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartBooking.put("cart_ref", new TableInfo.Column("cart_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartBooking = new HashSet<TableInfo.ForeignKey>(1);
        // cart_booking references booking rather than account. Its ON DELETE CASCADE must be
        // present for the chained cleanup to validate.
        _foreignKeysCartBooking.add(new TableInfo.ForeignKey("booking", "CASCADE", "NO ACTION",Arrays.asList("booking_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCartBooking = new HashSet<TableInfo.Index>(2);
        _indicesCartBooking.add(new TableInfo.Index("index_cart_booking_booking_id", false, Arrays.asList("booking_id")));
        // Both cart_booking indices are non-unique, so a unique index on cart_ref in the live
        // table would fail the comparison.
        _indicesCartBooking.add(new TableInfo.Index("index_cart_booking_cart_ref", false, Arrays.asList("cart_ref")));
        final TableInfo _infoCartBooking = new TableInfo("cart_booking", _columnsCartBooking, _foreignKeysCartBooking, _indicesCartBooking);
        final TableInfo _existingCartBooking = TableInfo.read(_db, "cart_booking");
        if (! _infoCartBooking.equals(_existingCartBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_booking(com.raltafen.airportcarrental.model.db.ShoppingCartToBooking).\n"
                  + " Expected:\n" + _infoCartBooking + "\n"
                  + " Found:\n" + _existingCartBooking);
        }
        // Reached only when all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a398961568a38fffd5527d8b374909a", "1bfb9e302f96f7a358525118baaad71d");
    // The database file name comes from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper. The
    // callback above is what ties table creation, opening and validation into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all nine table names so that observable queries are notified when those tables
  // change. The shadow-table and view maps are empty because no FTS tables or views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search","searchresult","vehiclequote","vehiclequote_location","account","shortlist","paymentcard","booking","cart_booking");
  }

  // Deletes every row in all nine tables in one transaction, then compacts the file. It throws if
  // called on the main thread, unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above, foreign-key checks are deferred to commit. Because every parent and
    // child row is gone by then, the deferred check passes regardless of delete order.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // The deferral applies only to this transaction; SQLite resets it at commit or rollback.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting a parent such as searchresult may already cascade into its child tables. The
      // explicit DELETE on each child still clears any rows the cascade missed, for example while
      // foreign keys are off on older devices.
      _db.execSQL("DELETE FROM `search`");
      _db.execSQL("DELETE FROM `searchresult`");
      _db.execSQL("DELETE FROM `vehiclequote`");
      _db.execSQL("DELETE FROM `vehiclequote_location`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `shortlist`");
      _db.execSQL("DELETE FROM `paymentcard`");
      _db.execSQL("DELETE FROM `booking`");
      _db.execSQL("DELETE FROM `cart_booking`");
      // Without this call, endTransaction rolls back, so an exception thrown by any DELETE leaves
      // every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Foreign keys are turned back on only on the older-device
      // path, matching the earlier switch-off.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log back into the main file, so the deleted rows
      // no longer live in the log. The returned cursor is closed at once because its content is
      // not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only ended the inner one, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file and reclaims the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves every call after the first. The second null
  // check inside the lock stops two racing threads from each building a DAO. Every getter locks
  // this same instance, so first-time calls to different getters wait for each other.
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        // Returned from inside the lock so the caller always gets the single stored instance, even
        // if another thread set it first.
        return _searchDao;
      }
    }
  }

  // Same lazy, lock-guarded pattern. One SearchResultDao_Impl is kept for the life of this
  // database object.
  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }

  // The VehicleQuoteDao_Impl is built on first request and receives this database instance.
  @Override
  public VehicleQuoteDao vehicleQuoteDao() {
    if (_vehicleQuoteDao != null) {
      return _vehicleQuoteDao;
    } else {
      synchronized(this) {
        if(_vehicleQuoteDao == null) {
          _vehicleQuoteDao = new VehicleQuoteDao_Impl(this);
        }
        return _vehicleQuoteDao;
      }
    }
  }

  // Lazily creates the VehicleQuoteToLocationDao_Impl once and reuses it afterwards.
  @Override
  public VehicleQuoteToLocationDao vehicleQuoteToLocationDao() {
    if (_vehicleQuoteToLocationDao != null) {
      return _vehicleQuoteToLocationDao;
    } else {
      synchronized(this) {
        if(_vehicleQuoteToLocationDao == null) {
          _vehicleQuoteToLocationDao = new VehicleQuoteToLocationDao_Impl(this);
        }
        return _vehicleQuoteToLocationDao;
      }
    }
  }

  // The shortlist DAO is created on first use and cached in a volatile field, like the others.
  @Override
  public ShortlistDao shortlistDao() {
    if (_shortlistDao != null) {
      return _shortlistDao;
    } else {
      synchronized(this) {
        if(_shortlistDao == null) {
          _shortlistDao = new ShortlistDao_Impl(this);
        }
        return _shortlistDao;
      }
    }
  }

  // Returns the cached AccountDao_Impl, building it under the instance lock on the first call.
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Builds the PaymentCardDao_Impl once, then serves it from the volatile field without locking.
  @Override
  public PaymentCardDao paymentCardDao() {
    if (_paymentCardDao != null) {
      return _paymentCardDao;
    } else {
      synchronized(this) {
        if(_paymentCardDao == null) {
          _paymentCardDao = new PaymentCardDao_Impl(this);
        }
        return _paymentCardDao;
      }
    }
  }

  // First call constructs the BookingDao_Impl inside the lock; later calls skip the lock.
  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  // Last of the nine getters. Like the rest, it returns the same object on every call for this
  // database instance.
  @Override
  public ShoppingCartToBookingDao shoppingCartToBookingDao() {
    if (_shoppingCartToBookingDao != null) {
      return _shoppingCartToBookingDao;
    } else {
      synchronized(this) {
        if(_shoppingCartToBookingDao == null) {
          _shoppingCartToBookingDao = new ShoppingCartToBookingDao_Impl(this);
        }
        return _shoppingCartToBookingDao;
      }
    }
  }
}
