/*
 * Checks how SettingsProvider uses its cache. The answer is stored under cache_settings and its
 * write time, in epoch seconds, under cache_settings_ts. cachedNz writes both entries directly
 * with a year's validity, so only the timestamp decides whether the copy is fresh. The online and
 * offline providers share one cache, which lets the test follow which copy each of them returns.
 */
package com.raltafen.airportcarrental.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.database.DiskCacheLRUBased;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.api.cars.v1.ResponseSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServers;

/** The settings cache: fresh for ten days, and a stale copy stands in when the network fails. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProviderTest {
    @Rule
    public StandIns standIns = new StandIns();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Seconds per day, since the timestamps and validities here are in seconds.
     */
    private static final long DAY = 86400;

    private static CarsApiClient api(String url) {
        return new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(CarsApiClient.class);
    }

    /** Cached settings that say NZ, written the given number of days ago. */
    private static void cachedNz(DiskCache cache, long daysAgo) {
        cache.putEntry("cache_settings", "{\"status\":\"OK\",\"detected\":{\"country\":\"NZ\",\"currency\":\"NZD\"}}", 365 * DAY);
        // Now minus daysAgo days; for example, 11 days is 950,400 s back.
        cache.putEntry("cache_settings_ts", System.currentTimeMillis() / 1000 - daysAgo * DAY, 365 * DAY);
    }

    private static String country(SettingsProvider provider) {
        return provider.settingsObservable().blockingFirst().getDetected().getCountry();
    }

    @Test
    public void cacheIsFreshForTenDaysAndStaleCacheIsUsedOnlyWhenTheNetworkFails() throws IOException {
        DiskCache cache = new DiskCacheLRUBased(DiskLruCache.open(folder.getRoot(), 1, 2, 1 << 20), new Gson());
        SettingsProvider online = new SettingsProvider(api(standIns.urls.get(StandInServers.API_ENDPOINT)), cache, null, null, null);
        SettingsProvider offline = new SettingsProvider(api("http://127.0.0.1:1/"), cache, null, null, null);

        // Nothing cached and no network: the error comes through.
        offline.settingsObservable().test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException.class);
        // The online call stores AU, so the offline call after it is answered from the cache.
        assertEquals("AU", country(online));
        assertEquals("AU", country(offline));

        cachedNz(cache, 9);
        // A 9-day-old copy is still fresh, so the online provider returns NZ without calling the
        // API.
        assertEquals("NZ", country(online));
        cachedNz(cache, 11);
        // At 11 days the copy is stale, yet the offline provider falls back to it when its request
        // fails.
        assertEquals("NZ", country(offline));
        // The online provider fetches a new copy and rewrites the timestamp; the assertion below
        // checks it is under 60 s old.
        assertEquals("AU", country(online));
        long written = cache.getEntry("cache_settings_ts", Long.class);
        assertTrue(System.currentTimeMillis() / 1000 - written < 60);
    }
}
