/*
 * Stores and reads strings by caller-given key in the SharedPreferences injected under the name
 * "secrets_preferences"; unlike the single-key prop classes, each method takes the key.
 */
package com.raltafen.airportcarrental.database;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

public class SecretShareProps {

    final private SharedPreferences sharedPreferences;

    @Inject
    public SecretShareProps(@Named("secrets_preferences") @NonNull SharedPreferences sharedPreferences){
        this.sharedPreferences = sharedPreferences;
    }

    public void setValue(String key, String value){
        this.sharedPreferences.edit().putString(key, value).apply();
    }

    @Nullable
    public String getValue(String key){
        // Null means the key is absent; per SharedPreferences, setValue with a null value removes
        // the key.
        return this.sharedPreferences.getString(key, null);
    }

    public boolean isEmpty(String key) {
        return !this.sharedPreferences.contains(key);
    }

    public void clear(String key) {
        this.sharedPreferences.edit().remove(key).apply();
    }
}
