/*
 * Key-value cache contract: objects stored under string keys, optionally with a lifetime in
 * seconds.
 */
package com.raltafen.airportcarrental.database;

public interface DiskCache {
    <T> T getEntry(String key, Class<T> clazz);
    void putEntry(String key, Object val, long validSeconds);
    void putEntry(String key, Object val);
    void removeEntry(String key);
}
