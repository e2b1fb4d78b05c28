/*
 * Holds one long preference under a fixed key, with read, write, presence test and removal.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class LongSharedProp {
    final private SharedPreferences sharedPreferences;
    final private String key;


    public LongSharedProp(@NonNull SharedPreferences sharedPreferences, @NonNull String key){
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    /**
     * apply changes the in-memory value at once and writes to disk in the background.
     */
    public void setValue(long val){
        this.sharedPreferences.edit().putLong(key, val).apply();
    }

    public long getValue(){
        // A missing key reads as 0, the same as a stored 0; isEmpty separates them.
        return this.sharedPreferences.getLong(key, 0);
    }

    public boolean isEmpty() {
        return !this.sharedPreferences.contains(key);
    }

    public void clear() {
        this.sharedPreferences.edit().remove(key).apply();
    }
}
