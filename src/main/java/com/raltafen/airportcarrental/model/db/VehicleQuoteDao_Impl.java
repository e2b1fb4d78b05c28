/*
 * Stores and reads vehicle quote rows in the vehiclequote table through the Room database handle,
 * mapping between VehicleQuote objects and table columns. The constructor builds two write
 * statements once, and every call reuses them: an insert that replaces conflicting rows, and a
 * delete of older rows for one search result. Reads take one of two forms. One rebuilds whole
 * VehicleQuote rows with quote_data left as text. The other fills VehicleQuoteReadOnly projections
 * whose quote_data is parsed by the shared converter, and one such read narrows quotes to a
 * location through the vehiclequote_location link table. Each write runs in its own transaction,
 * and each read closes its cursor and releases its query in a finally block.
 */
package com.raltafen.airportcarrental.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltafen.airportcarrental.database.RoomConverters;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleQuoteDao_Impl implements VehicleQuoteDao {
  // Single database handle through which every transaction and query in this class runs.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it pairs the INSERT OR REPLACE text with the binding
  // of one VehicleQuote to its nine placeholders.
  private final EntityInsertionAdapter<VehicleQuote> __insertionAdapterOfVehicleQuote;

  // Compiled delete shared across calls; each acquire must be matched by a release so the
  // statement is free for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySearchResultId;

  // Turns the quote_data text into a Quote for the read-only projections. The
  // full-row query returns that text unconverted.
  private final RoomConverters __roomConverters = new RoomConverters();

  public VehicleQuoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleQuote = new EntityInsertionAdapter<VehicleQuote>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL instead of an id of 0, so a quote not yet saved gets its key from
        // SQLite. OR REPLACE deletes any existing row that clashes on a key or unique column
        // before writing the new one.
        return "INSERT OR REPLACE INTO `vehiclequote` (`id`,`searchresult_id`,`vehicle`,`category`,`price`,`sort_by`,`quote_data`,`ts_added`,`quote_ref`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleQuote value) {
        // Placeholder positions follow the column list in the query, from id at 1 to quote_ref at
        // 9; reordering either side would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSearchResultId());
        stmt.bindLong(3, value.getVehicle());
        stmt.bindLong(4, value.getCategory());
        // Price, quote data and quote ref are the nullable text columns, and a null must go
        // through bindNull because bindString rejects null.
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        stmt.bindLong(6, value.getSortBy());
        if (value.getQuoteData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuoteData());
        }
        stmt.bindLong(8, value.getTsAdded());
        if (value.getQuoteRef() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteRef());
        }
      }
    };
    // The two placeholders are the search result id and a timestamp cutoff, bound in that order.
    this.__preparedStmtOfDeleteBySearchResultId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehiclequote WHERE searchresult_id = ? AND ts_added < ?";
        return _query;
      }
    };
  }

  // Writes one quote in its own transaction and returns the row id from insertAndReturnId. If the
  // insert throws, endTransaction runs without the success mark and the write is rolled back.
  @Override
  public long insert(final VehicleQuote vehicleQuote) {
    // Refuses the call when it is made from a context tied to a suspending transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVehicleQuote.insertAndReturnId(vehicleQuote);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only rows of the given search result stamped strictly before the cutoff. With tsAdded
  // 1000, a row at 999 is deleted and rows at 1000 or later stay.
  @Override
  public void deleteBySearchResultId(final long searchResultId, final long tsAdded) {
    __db.assertNotSuspendingTransaction();
    // Values are bound on the shared statement before the transaction opens. The finally block
    // releases it even if the delete throws, or later acquire calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchResultId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, searchResultId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tsAdded);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySearchResultId.release(_stmt);
    }
  }

  // Returns full rows for one search result in sort_by order, with quote_data as raw text and no
  // converter applied; when nothing matches, the result is an empty list, not null.
  @Override
  public List<VehicleQuote> findBySearchResultId(final long id) {
    final String _sql = "SELECT * FROM vehiclequote WHERE searchresult_id = ? ORDER BY sort_by";
    // Borrows a pooled query object sized for one argument, which goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is read directly rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchresult_id");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final int _cursorIndexOfQuoteRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_ref");
      // Presized to the row count.
      final List<VehicleQuote> _result = new ArrayList<VehicleQuote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleQuote _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSearchResultId;
        _tmpSearchResultId = _cursor.getLong(_cursorIndexOfSearchResultId);
        final int _tmpVehicle;
        _tmpVehicle = _cursor.getInt(_cursorIndexOfVehicle);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final int _tmpSortBy;
        _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
        final String _tmpQuoteData;
        _tmpQuoteData = _cursor.getString(_cursorIndexOfQuoteData);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        final String _tmpQuoteRef;
        _tmpQuoteRef = _cursor.getString(_cursorIndexOfQuoteRef);
        // Values go to the nine-argument constructor in table column order.
        _item = new VehicleQuote(_tmpId,_tmpSearchResultId,_tmpVehicle,_tmpCategory,_tmpPrice,_tmpSortBy,_tmpQuoteData,_tmpTsAdded,_tmpQuoteRef);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter and order as findBySearchResultId but reads only four columns into
  // VehicleQuoteReadOnly, turning each row's quote_data into a Quote.
  @Override
  public List<VehicleQuoteReadOnly> findQuotesBySearchResultId(final long id) {
    final String _sql = "SELECT id, vehicle, category, quote_data FROM vehiclequote WHERE searchresult_id = ? ORDER BY sort_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final List<VehicleQuoteReadOnly> _result = new ArrayList<VehicleQuoteReadOnly>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleQuoteReadOnly _item;
        _item = new VehicleQuoteReadOnly();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.vehicle = _cursor.getInt(_cursorIndexOfVehicle);
        _item.category = _cursor.getInt(_cursorIndexOfCategory);
        final String __rawValue;
        __rawValue = _cursor.getString(_cursorIndexOfQuoteData);
        final Quote _tmpQuote;
        // Each row is converted separately; the result for a NULL quote_data depends on
        // RoomConverters.
        _tmpQuote = __roomConverters.toQuote(__rawValue);
        _item.quote = _tmpQuote;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only quotes that have a link row for the given location, because the location test sits
  // in the JOIN condition. searchresult_id and sort_by need no table prefix because the link table
  // has only id, vehiclequote_id and location.
  @Override
  public List<VehicleQuoteReadOnly> findQuotesBySearchResultIdAndLocationId(final long id,
      final long locationId) {
    final String _sql = "SELECT vehiclequote.id, vehiclequote.vehicle, vehiclequote.category, vehiclequote.quote_data FROM vehiclequote JOIN vehiclequote_location ON vehiclequote.id = vehiclequote_location.vehiclequote_id AND vehiclequote_location.location = ? WHERE searchresult_id = ? ORDER BY sort_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: the location in the ON clause comes first and the
    // search result id second, the reverse of the parameter order.
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The prefixed select list comes back under the bare column names, so the same name lookups
      // apply.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final List<VehicleQuoteReadOnly> _result = new ArrayList<VehicleQuoteReadOnly>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleQuoteReadOnly _item;
        _item = new VehicleQuoteReadOnly();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.vehicle = _cursor.getInt(_cursorIndexOfVehicle);
        _item.category = _cursor.getInt(_cursorIndexOfCategory);
        final String __rawValue;
        __rawValue = _cursor.getString(_cursorIndexOfQuoteData);
        final Quote _tmpQuote;
        _tmpQuote = __roomConverters.toQuote(__rawValue);
        _item.quote = _tmpQuote;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the quote with this id, or null when no row matches.
  @Override
  public VehicleQuoteReadOnly findQuoteById(final long id) {
    final String _sql = "SELECT id, vehicle, category, quote_data FROM vehiclequote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final VehicleQuoteReadOnly _result;
      // Only the first row is read; a miss leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new VehicleQuoteReadOnly();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.vehicle = _cursor.getInt(_cursorIndexOfVehicle);
        _result.category = _cursor.getInt(_cursorIndexOfCategory);
        final String __rawValue;
        __rawValue = _cursor.getString(_cursorIndexOfQuoteData);
        final Quote _tmpQuote;
        _tmpQuote = __roomConverters.toQuote(__rawValue);
        _result.quote = _tmpQuote;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first quote whose quote_ref matches, or null. A null ref is bound as NULL, and
  // quote_ref = NULL is never true in SQL, so that call always returns null.
  @Override
  public VehicleQuoteReadOnly findQuoteByRef(final String quoteRef) {
    final String _sql = "SELECT id, vehicle, category, quote_data FROM vehiclequote WHERE quote_ref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quoteRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteRef);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final VehicleQuoteReadOnly _result;
      if(_cursor.moveToFirst()) {
        _result = new VehicleQuoteReadOnly();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.vehicle = _cursor.getInt(_cursorIndexOfVehicle);
        _result.category = _cursor.getInt(_cursorIndexOfCategory);
        final String __rawValue;
        __rawValue = _cursor.getString(_cursorIndexOfQuoteData);
        final Quote _tmpQuote;
        _tmpQuote = __roomConverters.toQuote(__rawValue);
        _result.quote = _tmpQuote;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
