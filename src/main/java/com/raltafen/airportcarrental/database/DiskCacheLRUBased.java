/*
 * Implements DiskCache on a DiskLruCache, storing each value in two string slots: slot 0 holds its
 * expiry in epoch milliseconds, slot 1 its JSON or the string itself. Keys are hashed to hex
 * before use. Reads drop expired entries and report any IO failure as a miss; writes abort a
 * half-written edit on failure, so callers see a value or null.
 */
package com.raltafen.airportcarrental.database;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import timber.log.Timber;

public class DiskCacheLRUBased implements DiskCache {
    final private DiskLruCache diskLruCache;
    final private Gson gson;
    /**
     * Lifetime used by putEntry without a duration: 2 × 3600 = 7200 seconds.
     */
    final private long ttlSecondsDefault = 2 * 3600;

    @Inject
    public DiskCacheLRUBased(@NonNull DiskLruCache diskLruCache, @NonNull Gson gson){
        this.diskLruCache = diskLruCache;
        this.gson = gson;
    }

    @Override
    public <T> T getEntry(String key, Class<T> clazz) {
        try {
            final String keyMD5 = md5(key);
            final DiskLruCache.Snapshot val = diskLruCache.get(keyMD5);

            if (val == null) {
                Timber.d("CACHE MISS: " + key);
                return null;
            }

            // Slot 0 holds the expiry time in milliseconds
            Long ttl = Long.valueOf(val.getString(0));
            // An expiry earlier than now marks the entry stale; it is removed so later reads miss
            // without parsing it again.
            if(ttl.compareTo(System.currentTimeMillis()) < 0){
                val.close();
                diskLruCache.remove(keyMD5);
                return null;
            }

            Timber.d("CACHE HIT: " + key);

            String json = val.getString(1);
            // putEntry stores strings unencoded, so they are returned as-is rather than parsed as
            // JSON.
            if (clazz == String.class) {
                return (T)json;
            }

            return gson.fromJson(json, clazz);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void putEntry(String key, Object val) {
        putEntry(key, val, ttlSecondsDefault);
    }

    @Override
    public void putEntry(String key, Object val, long validSeconds) {
        DiskLruCache.Editor editor = null;
        try {
            Timber.d("PUT TO CACHE: " + key);
            editor = diskLruCache.edit(md5(key));
            if (editor == null) {
                // edit returns null while another editor holds this entry, and the write is then
                // dropped.
                return;
            }
            // Expiry is absolute: validSeconds 7200 with now at 1,000,000 ms stores 8,201,000.
            editor.set(0, "" + (System.currentTimeMillis() + (validSeconds * 1000)));

            if(val instanceof String){
                editor.set(1, (String)val);
            } else {
                editor.set(1, gson.toJson(val));
            }
            editor.commit();
        } catch (IOException e) {
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException | IllegalStateException ignored) {/* ignore */}
            }
        }
    }

    @Override
    public void removeEntry(String key) {
        try {
            diskLruCache.remove(md5(key));
        } catch (IOException e) {/* ignore */}
    }

    /**
     * Turns any key into 32 lowercase hex characters; each byte is masked to 0–255 and padded, so
     * -1 gives "ff" and 10 gives "0a". Without MD5 the raw key is used.
     */
    private String md5(String key) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                String x = Integer.toHexString(b & 0xFF);
                while (x.length() < 2) {
                    x = "0" + x;
                }
                sb.append(x);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return key;
        }
    }

}
