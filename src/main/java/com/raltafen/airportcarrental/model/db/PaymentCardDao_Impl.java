/*
 * Implements PaymentCardDao on a Room database: it inserts and deletes cards by entity, deletes
 * cards by card id or by account id, and lists the cards of one account. Each write method opens a
 * transaction on the shared RoomDatabase, runs one statement, marks it successful and ends it in a
 * finally block, so an exception rolls the write back. Entity inserts and deletes go through
 * adapters built in the constructor. The id-based deletes reuse shared statements, which must be
 * acquired before binding and released after the transaction ends. The query method binds the
 * account id, walks the cursor and builds one PaymentCard per row.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentCardDao_Impl implements PaymentCardDao {
  // Database that every method of this DAO uses for its transactions and queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentCard> __insertionAdapterOfPaymentCard;

  private final EntityDeletionOrUpdateAdapter<PaymentCard> __deletionAdapterOfPaymentCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  public PaymentCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCard = new EntityInsertionAdapter<PaymentCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid, while a card
        // with id 5 is written as id 5; OR ABORT makes a clash with an existing id fail the
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `paymentcard` (`id`,`account_id`,`label`,`alias`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCard value) {
        // Parameters follow the column list: id, account_id, label, alias, data. Each null string
        // is bound as SQL NULL explicitly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
      }
    };
    this.__deletionAdapterOfPaymentCard = new EntityDeletionOrUpdateAdapter<PaymentCard>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed card is matched, so its other fields do not affect which row
        // is removed.
        return "DELETE FROM `paymentcard` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCard value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statements are compiled on first use and handed out again on later calls instead of
    // being rebuilt each time.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paymentcard WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paymentcard WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PaymentCard paymentCard) {
    // Room check that the call is not made from inside a suspending transaction, where this
    // blocking call would be misused.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, which is the assigned id when the card was passed with
      // id 0.
      long _result = __insertionAdapterOfPaymentCard.insertAndReturnId(paymentCard);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentCard paymentCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the card's id, nothing is deleted and no error is raised.
      __deletionAdapterOfPaymentCard.handle(paymentCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and it is released only
    // after endTransaction so that it can be reused by a later call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row affects zero rows, which is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByAccountId(final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // Removes every card whose account_id matches, whether that is none, one or many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAccountId.release(_stmt);
    }
  }

  @Override
  public List<PaymentCard> findPaymentCards(final long accountId) {
    final String _sql = "SELECT * FROM paymentcard WHERE account_id = ?";
    // Pooled query with room for one argument; it must be released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, and a missing column throws here, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is sized to the row count, so an account with no cards yields an empty list, not
      // null.
      final List<PaymentCard> _result = new ArrayList<PaymentCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCard _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpLabel;
        // label, alias and data come back as null when the column holds SQL NULL.
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item = new PaymentCard(_tmpId,_tmpAccountId,_tmpLabel,_tmpAlias,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so the cursor and the pooled query are never
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
