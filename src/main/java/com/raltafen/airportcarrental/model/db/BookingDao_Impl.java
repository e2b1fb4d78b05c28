/*
 * Maps Booking rows to and from the booking table for BookingDao. The constructor builds one
 * insertion adapter, one update adapter and three shared statements against the same RoomDatabase.
 * Each write binds its parameters, runs between beginTransaction and endTransaction, and hands
 * shared statements back with release so later calls can reuse them. Each read takes a pooled
 * RoomSQLiteQuery, binds its single argument, finds column indexes by name and turns every cursor
 * row into a Booking or a narrower read object, with the one RoomConverters instance decoding the
 * JSON and date columns. Reads open no explicit transaction.
 */
package com.raltafen.airportcarrental.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltafen.airportcarrental.database.RoomConverters;
import com.raltafen.airportcarrental.model.db.virtual.BookingRefMD5Read;
import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;
import com.raltafen.api.cars.v1.ResponseBooking;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room implementation of BookingDao over the booking table. The short and full booking are stored
 * as JSON text and the pickup date as a long, all through RoomConverters. Each write runs in its
 * own transaction; reads always close the cursor and release the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // Every adapter, shared statement and query in this class runs against this database, and the
  // write methods open their transactions on it.
  private final RoomDatabase __db;

  // Used only by insert; its bind step fills the nine parameters of the INSERT OR ABORT query in
  // column order.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  // One converter object serves both directions: toString and dateToTimestamp when binding, and
  // toBooking, toResponseBooking and fromTimestamp when reading rows back.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Used only by update; it finds the target row by the booking's id.
  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  // Backs linkBookingsToAccount; acquire and release around each use let one prepared statement
  // serve repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfLinkBookingsToAccount;

  // Backs updateBookingsShort, with the same acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookingsShort;

  // Backs deleteByRef, with the same acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRef;

  // Only creates the adapter and statement objects; each prepares its SQL when first acquired, so
  // building this class runs no query.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite picks the next rowid. An existing id, or a booking_ref
        // already stored (unique index), aborts the insert.
        return "INSERT OR ABORT INTO `booking` (`id`,`account_id`,`booking_ref`,`access_token`,`booking_short`,`booking_full`,`pickup_date`,`ts_added`,`md5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list of the query: 1 id, 2 account_id, 3 booking_ref,
      // 4 access_token, 5 booking_short, 6 booking_full, 7 pickup_date, 8 ts_added, 9 md5. Each
      // nullable string takes the bindNull branch instead, because bindString rejects a null
      // value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getBookingRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookingRef());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
        final String _tmp;
        // The short booking is bound as the converter's JSON text; if the converter returns null,
        // the column is stored as NULL.
        _tmp = __roomConverters.toString(value.getBookingShort());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.toString(value.getBookingFull());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // bindLong has no NULL branch, so this path always writes a number into pickup_date,
        // unlike the string columns.
        stmt.bindLong(7, __roomConverters.dateToTimestamp(value.getPickupDate()));
        stmt.bindLong(8, value.getTsAdded());
        if (value.getMd5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMd5());
        }
      }
    };
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id, bound as parameter 10.
        return "UPDATE OR ABORT `booking` SET `id` = ?,`account_id` = ?,`booking_ref` = ?,`access_token` = ?,`booking_short` = ?,`booking_full` = ?,`pickup_date` = ?,`ts_added` = ?,`md5` = ? WHERE `id` = ?";
      }

      // Binds the same nine values as the insert adapter, then the id again as parameter 10 for
      // the WHERE clause. The SET therefore rewrites id to its own value, and a Booking whose id
      // matches no row updates nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getBookingRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookingRef());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
        final String _tmp;
        _tmp = __roomConverters.toString(value.getBookingShort());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.toString(value.getBookingFull());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, __roomConverters.dateToTimestamp(value.getPickupDate()));
        stmt.bindLong(8, value.getTsAdded());
        if (value.getMd5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMd5());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfLinkBookingsToAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bookings stored while nobody was logged in (account 1) move to the given account.
        final String _query = "UPDATE booking SET account_id = ? WHERE account_id = 1";
        return _query;
      }
    };
    // Changes only booking_short and md5 of one row; booking_full, pickup_date and the other
    // columns keep their stored values.
    this.__preparedStmtOfUpdateBookingsShort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE booking SET booking_short = ?, md5 = ? WHERE id = ?";
        return _query;
      }
    };
    // Deletes every row whose booking_ref equals the bound value.
    this.__preparedStmtOfDeleteByRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking WHERE booking_ref = ?";
        return _query;
      }
    };
  }

  // Returns the rowid of the new row, so for a Booking with id 0 the result is the rowid SQLite
  // chose, not 0. Nothing here writes that id back into the Booking object.
  @Override
  public long insert(final Booking booking) {
    // Throws if this thread is inside a coroutine-based suspending transaction, which this
    // blocking code cannot join; every method here checks this before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. A conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfBooking.insertAndReturnId(booking);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The row with the same id gets every column of the Booking. With no such row nothing changes
  // and no error is raised. A booking_ref already held by another row makes the ABORT conflict
  // throw, and endTransaction then rolls the change back.
  @Override
  public void update(final Booking booking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBooking.handle(booking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row with that id as a Booking, or null when no row has that id.
  @Override
  public Booking findBookingById(final long id) {
    final String _sql = "SELECT * FROM booking WHERE id = ?";
    // acquire takes a pooled query object with room for one argument; the release in finally
    // returns it to the pool, so it must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying it into memory, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so the column order of SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_ref");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfBookingShort = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_short");
      final int _cursorIndexOfBookingFull = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_full");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final Booking _result;
      // Only the first row is read; an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpBookingRef;
        _tmpBookingRef = _cursor.getString(_cursorIndexOfBookingRef);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final com.raltafen.api.cars.v1.responseBookingsList.Booking _tmpBookingShort;
        final String _tmp;
        // getString gives null for a NULL column, and that null is what the converter receives.
        _tmp = _cursor.getString(_cursorIndexOfBookingShort);
        _tmpBookingShort = __roomConverters.toBooking(_tmp);
        final ResponseBooking _tmpBookingFull;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBookingFull);
        _tmpBookingFull = __roomConverters.toResponseBooking(_tmp_1);
        final DateTime _tmpPickupDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfPickupDate);
        // The stored long becomes a DateTime again through the same converter that wrote it.
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp_2);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _result = new Booking(_tmpId,_tmpAccountId,_tmpBookingRef,_tmpAccessToken,_tmpBookingShort,_tmpBookingFull,_tmpPickupDate,_tmpTsAdded,_tmpMd5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Booking findBookingByRef(final String bookingRef) {
    // Maps the row exactly as findBookingById does, but matches on booking_ref.
    final String _sql = "SELECT * FROM booking WHERE booking_ref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ref binds NULL, and booking_ref = NULL is never true in SQL, so a null argument
    // always returns null.
    if (bookingRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingRef);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_ref");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfBookingShort = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_short");
      final int _cursorIndexOfBookingFull = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_full");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final Booking _result;
      // No match gives null. booking_ref is unique, so at most one row matches.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpBookingRef;
        _tmpBookingRef = _cursor.getString(_cursorIndexOfBookingRef);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final com.raltafen.api.cars.v1.responseBookingsList.Booking _tmpBookingShort;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBookingShort);
        _tmpBookingShort = __roomConverters.toBooking(_tmp);
        final ResponseBooking _tmpBookingFull;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBookingFull);
        _tmpBookingFull = __roomConverters.toResponseBooking(_tmp_1);
        final DateTime _tmpPickupDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfPickupDate);
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp_2);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _result = new Booking(_tmpId,_tmpAccountId,_tmpBookingRef,_tmpAccessToken,_tmpBookingShort,_tmpBookingFull,_tmpPickupDate,_tmpTsAdded,_tmpMd5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every booking of the account in no fixed order, since the query has no ORDER BY; an
  // account with no rows gives an empty list, never null.
  @Override
  public List<Booking> findBookings(final long accountId) {
    final String _sql = "SELECT * FROM booking WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_ref");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfBookingShort = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_short");
      final int _cursorIndexOfBookingFull = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_full");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      // getCount sizes the list up front; moveToNext then visits each row once, starting from
      // before the first row.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Booking _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpBookingRef;
        _tmpBookingRef = _cursor.getString(_cursorIndexOfBookingRef);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final com.raltafen.api.cars.v1.responseBookingsList.Booking _tmpBookingShort;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBookingShort);
        _tmpBookingShort = __roomConverters.toBooking(_tmp);
        final ResponseBooking _tmpBookingFull;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBookingFull);
        _tmpBookingFull = __roomConverters.toResponseBooking(_tmp_1);
        final DateTime _tmpPickupDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfPickupDate);
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp_2);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item = new Booking(_tmpId,_tmpAccountId,_tmpBookingRef,_tmpAccessToken,_tmpBookingShort,_tmpBookingFull,_tmpPickupDate,_tmpTsAdded,_tmpMd5);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id, booking_ref and md5 of each booking of the account without decoding any JSON
  // column.
  @Override
  public List<BookingRefMD5Read> findBookingsMD5(final long accountId) {
    // The AS bookingRef alias is the name looked up below; renaming one without the other makes
    // getColumnIndexOrThrow throw.
    final String _sql = "SELECT id, booking_ref AS bookingRef, md5 FROM booking WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingRef");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final List<BookingRefMD5Read> _result = new ArrayList<BookingRefMD5Read>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingRefMD5Read _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBookingRef;
        _tmpBookingRef = _cursor.getString(_cursorIndexOfBookingRef);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item = new BookingRefMD5Read(_tmpId,_tmpBookingRef,_tmpMd5);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For accountId 7, every row with account_id 1 gets 7. A second call changes nothing unless new
  // rows with account_id 1 were stored in between.
  @Override
  public void linkBookingsToAccount(final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLinkBookingsToAccount.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; only the update itself runs inside it.
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back for reuse even
      // when the update throws.
      __preparedStmtOfLinkBookingsToAccount.release(_stmt);
    }
  }

  // Reads only the id and the decoded short booking of each row, leaving booking_full undecoded.
  @Override
  public List<BookingShortRead> findBookingsShort(final long accountId) {
    // The bookingShort alias must match the name passed to getColumnIndexOrThrow below.
    final String _sql = "SELECT id, booking_short AS bookingShort FROM booking WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingShort = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingShort");
      final List<BookingShortRead> _result = new ArrayList<BookingShortRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingShortRead _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final com.raltafen.api.cars.v1.responseBookingsList.Booking _tmpBookingShort;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBookingShort);
        _tmpBookingShort = __roomConverters.toBooking(_tmp);
        _item = new BookingShortRead(_tmpId,_tmpBookingShort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Worked case: a call with 5, json and hash binds json to parameter 1, hash to 2 and 5 to 3, so
  // it runs UPDATE booking SET booking_short = json, md5 = hash WHERE id = 5. If no row has id 5,
  // nothing changes and no error is raised.
  @Override
  public void updateBookingsShort(final long accountId, final String status, final String bookingRef) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingsShort.acquire();
    // Parameters follow SQL order. BookingProvider.listNetwork passes the row id, the short
    // booking as JSON and its md5, in that order, to the parameters named accountId, status and
    // bookingRef.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (bookingRef == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingRef);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookingsShort.release(_stmt);
    }
  }

  // An unknown reference deletes nothing, and so does a null one, because NULL never compares
  // equal.
  @Override
  public void deleteByRef(final String bookingRef) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRef.acquire();
    int _argIndex = 1;
    if (bookingRef == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingRef);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRef.release(_stmt);
    }
  }
}
