/*
 * Persistence operations for accounts: insert, delete, update and lookup by id.
 */
package com.raltafen.airportcarrental.model.db;

public interface AccountDao {

    long insert(Account account);
    void delete(Account accounts);
    void update(Account account);

    Account findById(long id);
}
