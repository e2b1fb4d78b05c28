/*
 * Wraps one boolean preference under a fixed key, so callers read, write, test and remove that
 * single entry without handling the key themselves.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class BooleanSharedProp {
    final private SharedPreferences sharedPreferences;
    final private String key;

    @Inject
    public BooleanSharedProp(@NonNull SharedPreferences sharedPreferences, @NonNull String key){
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    public void setValue(boolean val){
        this.sharedPreferences.edit().putBoolean(key, val).apply();
    }

    /**
     * Returns false both for a stored false and for a missing key; isEmpty tells these apart.
     */
    public boolean isTrue(){
        return this.sharedPreferences.getBoolean(key, false);
    }

    public boolean isEmpty() {
        return !this.sharedPreferences.contains(key);
    }

    public void clear() {
        this.sharedPreferences.edit().remove(key).apply();
    }
}
