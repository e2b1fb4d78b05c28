/*
 * Holds one string preference under a fixed key, with read, write, presence test and removal.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringSharedProp {
    final private SharedPreferences sharedPreferences;
    final private String key;


    public StringSharedProp(@NonNull SharedPreferences sharedPreferences, @NonNull String key){
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    /**
     * Per SharedPreferences, writing null removes the key, so isEmpty becomes true afterwards.
     */
    public void setValue(String val){
        this.sharedPreferences.edit().putString(key, val).apply();
    }

    @Nullable
    public String getValue(){
        // Null when the key is absent.
        return this.sharedPreferences.getString(key, null);
    }

    public boolean isEmpty() {
        return !this.sharedPreferences.contains(key);
    }

    public void clear() {
        this.sharedPreferences.edit().remove(key).apply();
    }
}
