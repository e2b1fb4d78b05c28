/*
 * Tracks which account is active and publishes each change. The active id is kept in a string
 * preference and the loaded Account in a field. Load, login, update and logout all write both
 * through updateState, which then emits the account on a BehaviorSubject. Users who are not logged
 * in are represented by a stored account with id 1, which must exist in the database. Login and
 * logout also change account settings, post an EventBus event, and schedule an FCM token job when
 * a token exists.
 */
package com.raltafen.airportcarrental.service.account;

import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.AccountDao;
import com.raltafen.airportcarrental.model.events.AccountLoggedInEvent;
import com.raltafen.airportcarrental.model.events.AccountLoggedOutEvent;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.airportcarrental.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Global user state.
 * Holds the current account {@link Account}
 * and updates it on change.
 */
@Singleton
public class AccountCurrent {

    // this is the id of fake account that is used for not logged users
    public static final long NOT_LOGGED_ACCOUNT_ID = 1L;
    /**
     * Replays the latest account to new subscribers. It emits only from updateState, so nothing is
     * seen until an account has been loaded, logged in, updated or logged out.
     */
    private final BehaviorSubject<Account> behaviorSubject = BehaviorSubject.create();
    /**
     * Stores the active account id as decimal text; an empty value is read as the not-logged
     * account.
     */
    private final StringSharedProp loggedAccountProp;
    private final AccountDao accountDao;
    private final AccountSettings accountSettings;
    private final FCMTokenProvider fcmTokenProvider;
    private final FirebaseJobDispatcher dispatcher;
    private final EventBus eventBus;

    /**
     * Last account passed to updateState; while it is null, getAccountId throws.
     */
    private Account currentAccount;

    @Inject
    public AccountCurrent(
            @Named("logged_account") StringSharedProp loggedAccountProp,
            AccountDao accountDao,
            AccountSettings accountSettings,
            FCMTokenProvider fcmTokenProvider,
            FirebaseJobDispatcher dispatcher,
            EventBus eventBus) {
        this.loggedAccountProp = loggedAccountProp;
        this.accountDao = accountDao;
        this.accountSettings = accountSettings;
        this.fcmTokenProvider = fcmTokenProvider;
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
    }

    public static boolean isLoggedIn(Account account) {
        return NOT_LOGGED_ACCOUNT_ID != account.getId();
    }

    public boolean isLoggedIn() {
        // Reads the preference rather than the loaded account, so it works before any load. A
        // non-numeric value makes Long.valueOf throw NumberFormatException.
        return !loggedAccountProp.isEmpty() && NOT_LOGGED_ACCOUNT_ID != Long.valueOf(loggedAccountProp.getValue());
    }

    public Observable<Account> getCurrentAccountObservable() {
        return Observable.fromCallable(() -> {
            long loggedAccountId = loggedAccountProp.isEmpty() ? NOT_LOGGED_ACCOUNT_ID : Long.valueOf(loggedAccountProp.getValue());

            // dont access DB if account id has not been changed
            if (currentAccount != null && loggedAccountId == currentAccount.getId()) {
                return currentAccount;
            }

            Account account = accountDao.findById(loggedAccountId);

            // return not logged account if current logged account not found in database
            if (account == null) {
                // If the not-logged account itself is missing, nothing can be done, because
                // falling back would look it up again.
                if (NOT_LOGGED_ACCOUNT_ID == loggedAccountId) {
                    throw new RuntimeException("NOT_LOGGED_ACCOUNT_ID not found");
                }
                // The stale id is cleared, and updateState then writes id 1 back, so the next call
                // takes the cache path.
                loggedAccountProp.clear();
                account = accountDao.findById(NOT_LOGGED_ACCOUNT_ID);
            }

            updateState(account);
            return account;
        });
    }

    public Long getAccountId() {
        if (currentAccount == null) {
            throw new IllegalStateException("Account has not been loaded, please load it first");
        }
        return currentAccount.getId();
    }

    public Observable<Long> getCurrentAccountIdObservable() {
        return Observable.fromCallable(() -> loggedAccountProp.isEmpty() ? NOT_LOGGED_ACCOUNT_ID : Long.valueOf(loggedAccountProp.getValue()));
    }

    public Observable<Account> getAccountObservable() {
        return behaviorSubject;
    }

    Observable<Object> update(Account account) {
        return Observable.fromCallable(() -> {
            accountDao.update(account);
            updateState(account);

            return new Object();
        });
    }

    /*package*/ Observable<Account> login(Account account) {

        return Observable.fromCallable(() -> {
            // insert returns the new row id. It must be set before updateState, which stores that
            // id in the preference.
            account.setId(accountDao.insert(account));

            updateState(account);

            if (fcmTokenProvider.hasToken()) {
                // The tag keeps set and remove jobs apart, because a new job replaces a pending
                // one only when the tags match.
                createJob(account, "fcm-token-set");
            }

            // reset account settings and mark them as logged in
            accountSettings.reset();
            accountSettings.setLoggedIn();

            // A sticky post keeps this event for subscribers that register later. The name shown
            // is the first name, or the e-mail when the first name is empty.
            eventBus.postSticky(new AccountLoggedInEvent(TextUtils.isEmpty(account.getAccountDetails().getFirstname())
                    ? account.getAccountDetails().getEmail()
                    : account.getAccountDetails().getFirstname()));

            return account;
        });
    }

    private void createJob(Account account, String tag) {
        // create job for setting or removing the FCM register token
        Bundle bData = new Bundle();
        bData.putString("fcm_token", fcmTokenProvider.getToken());
        bData.putString("access_token", account.getAccessToken());

        // One-shot job that survives reboots and runs within 0 to 30 seconds once any network is
        // available. It retries with exponential backoff and replaces a pending job that has the
        // same tag.
        Job myJob = dispatcher.newJobBuilder()
                .setService(FCMTokenJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(0, 30))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .setExtras(bData)
                .build();
        dispatcher.mustSchedule(myJob);
    }

    public Observable<Object> logout(Account account) {
        if (account.getId() == NOT_LOGGED_ACCOUNT_ID) {
            // The not-logged account cannot be logged out; the empty Observable completes at once
            // with no item and changes nothing.
            return Observable.empty();
        }
        return Observable.fromCallable(() -> {

            accountSettings.setLoggedOut();

            Timber.d("Deleting account from DB: " + account.getId());

            // delete account from DB
            accountDao.delete(account);

            if (fcmTokenProvider.hasToken()) {
                createJob(account, "fcm-token-remove");
            }

            eventBus.post(new AccountLoggedOutEvent(TextUtils.isEmpty(account.getAccountDetails().getFirstname())
                    ? account.getAccountDetails().getEmail()
                    : account.getAccountDetails().getFirstname()));

            // Switches the state to the not-logged account, so the preference holds 1 and
            // subscribers receive that account.
            updateState(accountDao.findById(NOT_LOGGED_ACCOUNT_ID));

            return new Object();
        });
    }

    private void updateState(Account currentAccount) {
        // The preference is set first, then the field, then the emission, so subscribers that call
        // back into this class already see the new id and account.
        loggedAccountProp.setValue(String.valueOf(currentAccount.getId()));
        this.currentAccount = currentAccount;

        behaviorSubject.onNext(currentAccount);
    }

}
