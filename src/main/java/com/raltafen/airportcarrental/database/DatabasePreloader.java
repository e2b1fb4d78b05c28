/*
 * Ensures the database holds the default local account with id 1, wrapping the check-and-insert in
 * an Observable that does nothing until subscribed.
 */
package com.raltafen.airportcarrental.database;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.AccountDao;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DatabasePreloader {
    final private AppDatabase appDatabase;

    @Inject
    public DatabasePreloader(@NonNull AppDatabase appDatabase){
        this.appDatabase = appDatabase;
    }

    public Observable<Object> preloadDatabase() {
        return Observable.fromCallable(() -> {
            AccountDao accountDao = appDatabase.accountDao();
            if(accountDao.findById(1L) == null){
                Account account = new Account(1L, "", "local", null, 0L);
                accountDao.insert(account);
            }
            // RxJava 2 rejects a null result from fromCallable, so a throwaway Object is emitted
            // only to signal that the work finished.
            return new Object();
        });
    }
}
