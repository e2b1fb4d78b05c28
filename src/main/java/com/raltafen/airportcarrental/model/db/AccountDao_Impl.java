/*
 * Implements the account operations over a Room database with SQLite statements. The constructor
 * prepares one adapter each for insert, delete and update; each adapter supplies its SQL and binds
 * an Account's fields to the placeholders. The profile is kept in a single text column, converted
 * by RoomConverters on both write and read. Each write runs inside its own transaction, and
 * findById maps at most one row back into an Account.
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
import com.raltafen.api.cars.v1.AccountDetails;

@SuppressWarnings("unchecked")
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key, while any other id
        // is inserted as given; OR ABORT makes a constraint conflict abort the statement.
        return "INSERT OR ABORT INTO `account` (`id`,`access_token`,`account_type`,`account_details`,`ts_added`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        // A null converter result is stored as SQL NULL rather than as a string.
        final String _tmp;
        _tmp = __roomConverters.toString(value.getAccountDetails());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getTsAdded());
      }
    };
    // The delete matches on id alone, so the other fields of the passed Account play no part.
    this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the row keeps its key,
        // and an Account whose id matches no row changes nothing.
        return "UPDATE OR ABORT `account` SET `id` = ?,`access_token` = ?,`account_type` = ?,`account_details` = ?,`ts_added` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        final String _tmp;
        _tmp = __roomConverters.toString(value.getAccountDetails());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getTsAdded());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(Account account) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back; otherwise the insert commits and the new row id is returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccount.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Account accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same commit-or-roll-back pattern as insert.
      __deletionAdapterOfAccount.handle(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same pattern; only the row matching the Account's current id is affected.
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account findById(long id) {
    final String _sql = "SELECT * FROM account WHERE id = ?";
    // The query object is pooled, so it must be released in finally along with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once and throw if the table lacks any of these
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfAccountDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "account_details");
      final int _cursorIndexOfTsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_added");
      final Account _result;
      // Only the first row is read, and an empty result makes the method return null, so callers
      // must handle a missing account.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        final AccountDetails _tmpAccountDetails;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAccountDetails);
        // The stored text is turned back into an AccountDetails by the same converter used on
        // write.
        _tmpAccountDetails = __roomConverters.toAccountDetails(_tmp);
        final long _tmpTsAdded;
        _tmpTsAdded = _cursor.getLong(_cursorIndexOfTsAdded);
        _result = new Account(_tmpId,_tmpAccessToken,_tmpAccountType,_tmpAccountDetails,_tmpTsAdded);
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
