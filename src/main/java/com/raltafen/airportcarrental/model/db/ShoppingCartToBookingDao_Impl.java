/*
 * Backs ShoppingCartToBookingDao with the Room database and the cart_booking table, which links a
 * cart reference to a booking id. The constructor builds one insertion adapter, and insert reuses
 * it inside a transaction that rolls back if the insert throws. findByCartRef runs a one-parameter
 * query, maps the first matching row, and always closes the cursor and releases the query.
 */
package com.raltafen.airportcarrental.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartToBookingDao_Impl implements ShoppingCartToBookingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingCartToBooking> __insertionAdapterOfShoppingCartToBooking;

  public ShoppingCartToBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCartToBooking = new EntityInsertionAdapter<ShoppingCartToBooking>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the id; any other id is kept
        // as given, and the insert aborts on a conflict.
        return "INSERT OR ABORT INTO `cart_booking` (`id`,`booking_id`,`cart_ref`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartToBooking value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookingId());
        // A null cart reference is stored as SQL NULL.
        if (value.getCartRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCartRef());
        }
      }
    };
  }

  @Override
  public long insert(ShoppingCartToBooking cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid that comes back is the new link's id.
      final long _result = __insertionAdapterOfShoppingCartToBooking.insertAndReturnId(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ShoppingCartToBooking findByCartRef(String cartReference) {
    final String _sql = "SELECT * FROM cart_booking WHERE cart_ref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null compares cart_ref with NULL, which matches nothing, so the result is null.
    if (cartReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartReference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
      final int _cursorIndexOfCartRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_ref");
      final ShoppingCartToBooking _result;
      // Only the first row counts; with duplicate cart references the rest are skipped, and no
      // match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        final String _tmpCartRef;
        _tmpCartRef = _cursor.getString(_cursorIndexOfCartRef);
        _result = new ShoppingCartToBooking(_tmpId,_tmpBookingId,_tmpCartRef);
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
