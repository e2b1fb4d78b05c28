/*
 * DiskCache that keeps nothing: puts and removes are ignored and every lookup returns null, so
 * callers always see a miss.
 */
package com.raltafen.airportcarrental.database;

public class DiskCacheNull implements DiskCache {
    @Override
    public <T> T getEntry(String key, Class<T> clazz) {
        return null;
    }

    @Override
    public void putEntry(String key, Object val, long validSeconds) { }

    @Override
    public void putEntry(String key, Object val) {

    }

    @Override
    public void removeEntry(String key) { }
}
