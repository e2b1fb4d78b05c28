/*
 * Implements SearchDao on a Room database. insert flattens a Search into 13 columns: both dates
 * are converted to longs through RoomConverters, and each embedded Location becomes three prefixed
 * columns. delete matches the row by id only. getAll reads every row back, turns the stored longs
 * into DateTime values and rebuilds the Locations. Both writes run in a transaction that is ended
 * in a finally block, so a failed statement rolls back.
 */
package com.raltafen.airportcarrental.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltafen.airportcarrental.database.RoomConverters;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  // One converter instance serves both directions: it turns dates into longs when binding in
  // insert and turns longs back into dates when reading in getAll.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch;

  private final EntityDeletionOrUpdateAdapter<Search> __deletionAdapterOfSearch;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. The bind indexes
        // below follow this column order, with pickup_* at 8–10 and dropoff_* at 11–13.
        return "INSERT OR ABORT INTO `search` (`id`,`pickup_date`,`dropoff_date`,`age`,`nationality`,`currency`,`ts_added`,`pickup_id`,`pickup_name`,`pickup_airportcode`,`dropoff_id`,`dropoff_name`,`dropoff_airportcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getId());
        // Both dates are stored as the long that RoomConverters.dateToTimestamp produces.
        stmt.bindLong(2, __roomConverters.dateToTimestamp(value.getPickupDate()));
        stmt.bindLong(3, __roomConverters.dateToTimestamp(value.getDropoffDate()));
        stmt.bindLong(4, value.getAge());
        if (value.getNationality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNationality());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        stmt.bindLong(7, value.getTsAdded());
        final Location _tmpPickupLocation = value.getPickupLocation();
        // A null Location binds all three of its columns as NULL. A non-null Location always binds
        // its id, and its name and code become NULL only when they are themselves null.
        if (_tmpPickupLocation != null) {
          stmt.bindLong(8, _tmpPickupLocation.getId());
          if (_tmpPickupLocation.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPickupLocation.getName());
          }
          if (_tmpPickupLocation.getAirportcode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPickupLocation.getAirportcode());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final Location _tmpDropoffLocation = value.getDropoffLocation();
        if (_tmpDropoffLocation != null) {
          stmt.bindLong(11, _tmpDropoffLocation.getId());
          if (_tmpDropoffLocation.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDropoffLocation.getName());
          }
          if (_tmpDropoffLocation.getAirportcode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDropoffLocation.getAirportcode());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone.
        return "DELETE FROM `search` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Search search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which is the new id when the search had id 0.
      long _result = __insertionAdapterOfSearch.insertAndReturnId(search);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Search search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearch.handle(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Search> getAll() {
    final String _sql = "SELECT * FROM search";
    // Query with zero arguments, taken from Room's pool and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_date");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      // The _1 and _2 suffixes keep the pick-up and drop-off id, name and airportcode indexes
      // apart.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_name");
      final int _cursorIndexOfAirportcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_airportcode");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_name");
      final int _cursorIndexOfAirportcode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_airportcode");
      final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Search _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final DateTime _tmpPickupDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        // The stored long is turned back into a DateTime by the same converter that wrote it.
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp);
        final DateTime _tmpDropoffDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        _tmpDropoffDate = __roomConverters.fromTimestamp(_tmp_1);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpNationality;
        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        final Location _tmpPickupLocation;
        // A Location is rebuilt unless all three of its columns are NULL, in which case it stays
        // null; this mirrors how insert stores a null Location. A row with pickup_id 7 and NULL
        // name and code gives Location(7, null, null).
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAirportcode))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpAirportcode;
          _tmpAirportcode = _cursor.getString(_cursorIndexOfAirportcode);
          _tmpPickupLocation = new Location(_tmpId_1,_tmpName,_tmpAirportcode);
        }  else  {
          _tmpPickupLocation = null;
        }
        final Location _tmpDropoffLocation;
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAirportcode_1))) {
          final int _tmpId_2;
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpAirportcode_1;
          _tmpAirportcode_1 = _cursor.getString(_cursorIndexOfAirportcode_1);
          _tmpDropoffLocation = new Location(_tmpId_2,_tmpName_1,_tmpAirportcode_1);
        }  else  {
          _tmpDropoffLocation = null;
        }
        // The full constructor is used here; the RequestSearch constructor is marked @Ignore.
        _item = new Search(_tmpId,_tmpPickupLocation,_tmpDropoffLocation,_tmpPickupDate,_tmpDropoffDate,_tmpAge,_tmpNationality,_tmpCurrency,_tmpTsAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
