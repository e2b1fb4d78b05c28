/*
 * Writes, changes, deletes and reads rows of the `shortlist` table for the ShortlistDao interface,
 * binding each Shortlist's fields as statement parameters and rebuilding a Shortlist from each
 * cursor row. The constructor builds two entity adapters and three shared statements over one
 * RoomDatabase. Each write method runs its statement inside a transaction that is ended in a
 * finally block. Each read method pairs a pooled RoomSQLiteQuery with a cursor, and closes and
 * releases both in finally. Date, Search and Quote values pass through one RoomConverters instance
 * in both directions, and most account filters match the given account plus account_id 1.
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
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class ShortlistDao_Impl implements ShortlistDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this
   * database, which the constructor receives once.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shortlist> __insertionAdapterOfShortlist;

  /**
   * One converter instance serves the insert and update binders and every row-reading method, so a
   * change to a conversion affects writes and reads alike.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityDeletionOrUpdateAdapter<Shortlist> __updateAdapterOfShortlist;

  /**
   * A SharedSQLiteStatement compiles its SQL once and lends the same statement out through
   * acquire; each caller must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  public ShortlistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortlist = new EntityInsertionAdapter<Shortlist>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 10 below. nullif(?, 0) stores NULL instead
        // of an id of 0; with an INTEGER PRIMARY KEY column SQLite then assigns the next rowid. OR
        // ABORT makes a constraint conflict raise an error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `shortlist` (`id`,`account_id`,`remote_id`,`quote_key`,`pickup_date`,`search_params`,`quote_data`,`quote_ref`,`ts_network`,`ts_local`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortlist value) {
        // The id is bound even when it is 0; the nullif in the SQL decides whether it is kept.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getRemoteId());
        // Nullable text needs an explicit bindNull because bindString rejects a null value.
        if (value.getQuoteKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuoteKey());
        }
        // The pickup date is stored as a number through the converter, which is what lets
        // deleteBefore and findQuotes compare it with plain numeric arguments.
        stmt.bindLong(5, __roomConverters.dateToTimestamp(value.getPickupDate()));
        final String _tmp_1;
        // Search params are turned into text by the converter; a null result is stored as SQL
        // NULL.
        _tmp_1 = __roomConverters.toString(value.getSearchParams());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomConverters.toString(value.getQuoteData());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getQuoteRef() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuoteRef());
        }
        stmt.bindLong(9, value.getTsNetwork());
        stmt.bindLong(10, value.getTsLocal());
      }
    };
    this.__updateAdapterOfShortlist = new EntityDeletionOrUpdateAdapter<Shortlist>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the eleventh parameter repeats the id for
        // the WHERE clause. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `shortlist` SET `id` = ?,`account_id` = ?,`remote_id` = ?,`quote_key` = ?,`pickup_date` = ?,`search_params` = ?,`quote_data` = ?,`quote_ref` = ?,`ts_network` = ?,`ts_local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortlist value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getRemoteId());
        if (value.getQuoteKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuoteKey());
        }
        stmt.bindLong(5, __roomConverters.dateToTimestamp(value.getPickupDate()));
        final String _tmp_1;
        _tmp_1 = __roomConverters.toString(value.getSearchParams());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomConverters.toString(value.getQuoteData());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getQuoteRef() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuoteRef());
        }
        stmt.bindLong(9, value.getTsNetwork());
        stmt.bindLong(10, value.getTsLocal());
        // Binds the WHERE id and must stay at index 11, one past the ten SET columns.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IN (1, ?) matches rows of the given account and also rows whose account_id is 1, so the
        // key is removed under both.
        final String _query = "DELETE FROM shortlist WHERE account_id IN (1, ?) AND quote_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with threshold 100, a row whose pickup_date is 99 is deleted
        // and one at exactly 100 is kept.
        final String _query = "DELETE FROM shortlist WHERE pickup_date < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new remote id and parameter 2 the row id, and updateRemoteId binds
        // them in that order.
        final String _query = "UPDATE shortlist SET remote_id = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Shortlist shortlist) {
    // Fails fast when called inside a suspending transaction, because this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the rowid of the new row. An ABORT conflict throws here, skipping
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfShortlist.insertAndReturnId(shortlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shortlist shortlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped, so callers can't tell whether
      // a row with that id existed.
      __updateAdapterOfShortlist.handle(shortlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long accountId, final String quoteKey) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and is released in finally after
    // endTransaction, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null key binds SQL NULL, and `quote_key = NULL` is never true, so a null key deletes
    // nothing.
    if (quoteKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quoteKey);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteBefore(final int threshold) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // The int threshold is widened to long and compared against the numeric pickup_date column.
    _stmt.bindLong(_argIndex, threshold);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void updateRemoteId(final long id, final int newRemoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
    int _argIndex = 1;
    // The new remote id goes to the SET parameter first, then the row id to the WHERE parameter;
    // swapping them would update the wrong row.
    _stmt.bindLong(_argIndex, newRemoteId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // If no row has that id, zero rows change and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemoteId.release(_stmt);
    }
  }

  @Override
  public List<String> findQuoteKeys(final long accountId) {
    // There is no DISTINCT, so for account 7 with rows (7,'a') and (1,'a') the result is
    // ['a','a'].
    final String _sql = "SELECT quote_key FROM shortlist WHERE account_id IN (1, ?)";
    // Takes a pooled query sized for one argument; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. Its order is whatever SQLite returns, since this
      // query has no ORDER BY.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Shortlist> findQuotes(final long accountId, final long pickupDate) {
    // Keeps only rows whose pickup_date is strictly greater than the argument, sorted by highest
    // remote id first: remote ids 5, 12 and 3 come back as 12, 5, 3.
    final String _sql = "SELECT * FROM shortlist WHERE account_id IN (1, ?) AND pickup_date > ? ORDER BY remote_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pickupDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfQuoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_key");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfSearchParams = CursorUtil.getColumnIndexOrThrow(_cursor, "search_params");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final int _cursorIndexOfQuoteRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_ref");
      final int _cursorIndexOfTsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_network");
      final int _cursorIndexOfTsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_local");
      final List<Shortlist> _result = new ArrayList<Shortlist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Shortlist _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpRemoteId;
        // remote_id is read as a primitive int here, whereas findRemoteIds checks isNull first.
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final String _tmpQuoteKey;
        _tmpQuoteKey = _cursor.getString(_cursorIndexOfQuoteKey);
        final DateTime _tmpPickupDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        // Turns the stored number back into a DateTime with the same converter that wrote it.
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp);
        final Search _tmpSearchParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSearchParams);
        _tmpSearchParams = __roomConverters.toSearch(_tmp_1);
        final Quote _tmpQuoteData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuoteData);
        _tmpQuoteData = __roomConverters.toQuote(_tmp_2);
        final long _tmpTsNetwork;
        _tmpTsNetwork = _cursor.getLong(_cursorIndexOfTsNetwork);
        final long _tmpTsLocal;
        _tmpTsLocal = _cursor.getLong(_cursorIndexOfTsLocal);
        // The Shortlist constructor has no quote-ref parameter, so quote_ref is read separately
        // and applied with a setter after construction.
        _item = new Shortlist(_tmpId,_tmpAccountId,_tmpRemoteId,_tmpQuoteKey,_tmpPickupDate,_tmpSearchParams,_tmpQuoteData,_tmpTsNetwork,_tmpTsLocal);
        final String _tmpQuoteRef;
        _tmpQuoteRef = _cursor.getString(_cursorIndexOfQuoteRef);
        _item.setQuoteRef(_tmpQuoteRef);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Shortlist findQuoteByKey(final String quoteKey) {
    final String _sql = "SELECT * FROM shortlist WHERE quote_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the method then returns null.
    if (quoteKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfQuoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_key");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfSearchParams = CursorUtil.getColumnIndexOrThrow(_cursor, "search_params");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final int _cursorIndexOfQuoteRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_ref");
      final int _cursorIndexOfTsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_network");
      final int _cursorIndexOfTsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_local");
      final Shortlist _result;
      // Only the first matching row is used. With no ORDER BY, SQLite decides which row that is
      // when several share a key, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final String _tmpQuoteKey;
        _tmpQuoteKey = _cursor.getString(_cursorIndexOfQuoteKey);
        final DateTime _tmpPickupDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp);
        final Search _tmpSearchParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSearchParams);
        _tmpSearchParams = __roomConverters.toSearch(_tmp_1);
        final Quote _tmpQuoteData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuoteData);
        _tmpQuoteData = __roomConverters.toQuote(_tmp_2);
        final long _tmpTsNetwork;
        _tmpTsNetwork = _cursor.getLong(_cursorIndexOfTsNetwork);
        final long _tmpTsLocal;
        _tmpTsLocal = _cursor.getLong(_cursorIndexOfTsLocal);
        _result = new Shortlist(_tmpId,_tmpAccountId,_tmpRemoteId,_tmpQuoteKey,_tmpPickupDate,_tmpSearchParams,_tmpQuoteData,_tmpTsNetwork,_tmpTsLocal);
        final String _tmpQuoteRef;
        _tmpQuoteRef = _cursor.getString(_cursorIndexOfQuoteRef);
        _result.setQuoteRef(_tmpQuoteRef);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Shortlist findQuoteByRef(final String quoteRef) {
    // Looks the row up by quote_ref. A null or unmatched ref returns null, and several matches
    // yield just the first row.
    final String _sql = "SELECT * FROM shortlist WHERE  quote_ref = ?";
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
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfQuoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_key");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfSearchParams = CursorUtil.getColumnIndexOrThrow(_cursor, "search_params");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final int _cursorIndexOfQuoteRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_ref");
      final int _cursorIndexOfTsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_network");
      final int _cursorIndexOfTsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_local");
      final Shortlist _result;
      // Same single-row rule as findQuoteByKey: the first row if there is one, otherwise null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final String _tmpQuoteKey;
        _tmpQuoteKey = _cursor.getString(_cursorIndexOfQuoteKey);
        final DateTime _tmpPickupDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp);
        final Search _tmpSearchParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSearchParams);
        _tmpSearchParams = __roomConverters.toSearch(_tmp_1);
        final Quote _tmpQuoteData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuoteData);
        _tmpQuoteData = __roomConverters.toQuote(_tmp_2);
        final long _tmpTsNetwork;
        _tmpTsNetwork = _cursor.getLong(_cursorIndexOfTsNetwork);
        final long _tmpTsLocal;
        _tmpTsLocal = _cursor.getLong(_cursorIndexOfTsLocal);
        _result = new Shortlist(_tmpId,_tmpAccountId,_tmpRemoteId,_tmpQuoteKey,_tmpPickupDate,_tmpSearchParams,_tmpQuoteData,_tmpTsNetwork,_tmpTsLocal);
        final String _tmpQuoteRef;
        _tmpQuoteRef = _cursor.getString(_cursorIndexOfQuoteRef);
        _result.setQuoteRef(_tmpQuoteRef);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Shortlist findQuoteByRemoteId(final Integer remoteId) {
    final String _sql = "SELECT * FROM shortlist WHERE remote_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Integer binds NULL, which equals no row, so the method returns null; any other value
    // is bound as a long.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfQuoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_key");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
      final int _cursorIndexOfSearchParams = CursorUtil.getColumnIndexOrThrow(_cursor, "search_params");
      final int _cursorIndexOfQuoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_data");
      final int _cursorIndexOfQuoteRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_ref");
      final int _cursorIndexOfTsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_network");
      final int _cursorIndexOfTsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_local");
      final Shortlist _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final String _tmpQuoteKey;
        _tmpQuoteKey = _cursor.getString(_cursorIndexOfQuoteKey);
        final DateTime _tmpPickupDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        _tmpPickupDate = __roomConverters.fromTimestamp(_tmp);
        final Search _tmpSearchParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSearchParams);
        _tmpSearchParams = __roomConverters.toSearch(_tmp_1);
        final Quote _tmpQuoteData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuoteData);
        _tmpQuoteData = __roomConverters.toQuote(_tmp_2);
        final long _tmpTsNetwork;
        _tmpTsNetwork = _cursor.getLong(_cursorIndexOfTsNetwork);
        final long _tmpTsLocal;
        _tmpTsLocal = _cursor.getLong(_cursorIndexOfTsLocal);
        _result = new Shortlist(_tmpId,_tmpAccountId,_tmpRemoteId,_tmpQuoteKey,_tmpPickupDate,_tmpSearchParams,_tmpQuoteData,_tmpTsNetwork,_tmpTsLocal);
        final String _tmpQuoteRef;
        _tmpQuoteRef = _cursor.getString(_cursorIndexOfQuoteRef);
        _result.setQuoteRef(_tmpQuoteRef);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> findRemoteIds(final long accountId) {
    // Same account rule as findQuoteKeys: rows of the given account plus those with account_id 1,
    // with no de-duplication.
    final String _sql = "SELECT remote_id FROM shortlist WHERE account_id IN (1, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL remote_id becomes a null element instead of a number, so the returned list may
        // contain nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> findUnlinkedRemoteIds() {
    // Matches only rows whose account_id is exactly 1, the value every IN (1, ?) filter here also
    // includes. The query takes no arguments, so it is acquired with a count of zero.
    final String _sql = "SELECT remote_id FROM shortlist WHERE account_id IN (1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
