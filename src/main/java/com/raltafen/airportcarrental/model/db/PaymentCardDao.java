/*
 * Reads and removes PaymentCard rows of the paymentcard table, one card by id or all cards of an
 * account by account_id.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Payment cards stored per account.
 */
@Dao
public interface PaymentCardDao {

    /**
     * On a key conflict ABORT makes the insert fail instead of replacing the stored card;
     * otherwise it returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(PaymentCard paymentCard);

    @Delete
    void delete(PaymentCard paymentCard);

    @Query("DELETE FROM paymentcard WHERE id = :id")
    void deleteById(long id);

    /**
     * Deletes every card of the account; none is an error.
     */
    @Query("DELETE FROM paymentcard WHERE account_id = :accountId")
    void deleteByAccountId(long accountId);

    @Query("SELECT * FROM paymentcard WHERE account_id = :accountId")
    List<PaymentCard> findPaymentCards(long accountId);
}
