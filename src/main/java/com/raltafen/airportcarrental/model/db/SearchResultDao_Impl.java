/*
 * Backs SearchResultDao with the Room database and the searchresult table, using an insert adapter
 * and a delete statement that the constructor builds once and every call reuses. Each write runs
 * in a transaction that is marked successful only after the statement completes, so an exception
 * leaves endTransaction to roll it back. A lookup binds the reference, maps at most the first row
 * to a new SearchResult, and closes its cursor and releases its query in finally.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchResult> __insertionAdapterOfSearchResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public SearchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh rowid; an entity with id 0
    // gets the next free id, while id 7 is inserted as 7 and the insert aborts if 7 already
    // exists.
    this.__insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `searchresult` (`id`,`reference`,`ts_added`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResult value) {
        stmt.bindLong(1, value.getId());
        // A null reference is stored as SQL NULL instead of failing the bind.
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        stmt.bindLong(3, value.getTsAdded());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a threshold of 1000, a row added at 999 is deleted and one added
        // at 1000 is kept.
        final String _query = "DELETE FROM searchresult WHERE ts_added < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(SearchResult searchResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, which is the assigned id when the entity's id was 0.
      final long _result = __insertionAdapterOfSearchResult.insertAndReturnId(searchResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(long tsThreshold) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tsThreshold);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse after endTransaction, even when the delete throws.
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public SearchResult findByReference(String reference) {
    final String _sql = "SELECT * FROM searchresult WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference makes the query compare against NULL, which matches no row, so the method
    // returns null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final SearchResult _result;
      // Only the first row is read, so other rows with the same reference are ignored; an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        _result = new SearchResult(_tmpId,_tmpReference,_tmpTsAdded);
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
