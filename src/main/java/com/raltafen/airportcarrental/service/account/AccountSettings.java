/*
 * Keeps four per-account boolean flags (logged in, bookings loaded, shortlist loaded, shortlist
 * linked) in one injected SharedPreferences instance. Each flag is wrapped in a BooleanSharedProp
 * under its own fixed key. Reads are public, as are the setters that mark bookings or the
 * shortlist. Changing login state and resetting are package-private, so only code in the account
 * package can do them.
 */
package com.raltafen.airportcarrental.service.account;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.BooleanSharedProp;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AccountSettings {

    private final BooleanSharedProp loggedIn;
    private final BooleanSharedProp bookingsLoaded;
    private final BooleanSharedProp shortlistLoaded;
    private final BooleanSharedProp shortlistLinked;

    /**
     * Preference keys; renaming one makes that flag read from a different key, so values stored
     * under the old key are no longer seen.
     */
    private static final String ACCOUNT_LOGGED_IN = "ACCOUNT_LOGGED_IN";
    private static final String ACCOUNT_BOOKINGS_LOADED = "ACCOUNT_BOOKINGS_LOADED";
    private static final String ACCOUNT_SHORTLIST_LOADED = "ACCOUNT_SHORTLIST_LOADED";
    private static final String ACCOUNT_SHORTLIST_LINKED = "ACCOUNT_SHORTLIST_LINKED";

    @Inject
    public AccountSettings(@Named("default_preferences") SharedPreferences sharedPreferences) {
        this.loggedIn = new BooleanSharedProp(sharedPreferences, ACCOUNT_LOGGED_IN);
        this.shortlistLoaded = new BooleanSharedProp(sharedPreferences, ACCOUNT_SHORTLIST_LOADED);
        this.shortlistLinked = new BooleanSharedProp(sharedPreferences, ACCOUNT_SHORTLIST_LINKED);
        this.bookingsLoaded = new BooleanSharedProp(sharedPreferences, ACCOUNT_BOOKINGS_LOADED);
    }

    /**
     * The login flag gets an explicit false, while the three load and link flags go through clear
     * rather than a false write.
     */
    void reset() {
        this.loggedIn.setValue(false);
        this.bookingsLoaded.clear();
        this.shortlistLoaded.clear();
        this.shortlistLinked.clear();
    }

    void setLoggedOut() {
        this.loggedIn.setValue(false);
    }

    void setLoggedIn() {
        this.loggedIn.setValue(true);
    }

    public boolean isLoggedIn() {
        return this.loggedIn.isTrue();
    }

    public boolean isBookingsLoaded() {
        return this.bookingsLoaded.isTrue();
    }

    public boolean isShortlistLoaded() {
        return this.shortlistLoaded.isTrue();
    }

    public boolean isShortlistLinked() {
        return this.shortlistLinked.isTrue();
    }

    /**
     * In this class these flags are only ever set to true; the only way back is reset.
     */
    public void setBookingsLoaded() {
        this.bookingsLoaded.setValue(true);
    }

    public void setShortlistLoaded() {
        this.shortlistLoaded.setValue(true);
    }

    public void setShortlistLinked() {
        this.shortlistLinked.setValue(true);
    }
}
