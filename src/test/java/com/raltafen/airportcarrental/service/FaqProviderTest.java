/*
 * Checks that FaqProvider fetches the FAQ list from the API once and then serves it from the disk
 * cache. Both providers share one DiskCacheLRUBased. The cache's putEntry override records the
 * validity of each key, so the test can see how long the list is kept. The offline provider fails
 * while the cache is empty and returns the cached list after the online fetch.
 */
package com.raltafen.airportcarrental.service;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCacheLRUBased;
import com.raltafen.airportcarrental.testsupport.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServers;

/** The FAQ list is kept for a week and served from the cache without the network. */
@RunWith(RobolectricTestRunner.class)
public class FaqProviderTest {
    @Rule
    public StandIns standIns = new StandIns();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Retrofit client with the RxJava2 adapter and Gson converter; only the base URL differs
     * between the two providers.
     */
    private static CarsApiClient api(String url) {
        return new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(CarsApiClient.class);
    }

    @Test
    public void listIsCachedForAWeek() throws IOException {
        Map<String, Long> kept = new HashMap<>();
        // Opens the cache at app version 1, with two values per entry and a maximum size of 1 <<
        // 20 = 1,048,576 bytes.
        DiskCacheLRUBased cache = new DiskCacheLRUBased(DiskLruCache.open(folder.getRoot(), 1, 2, 1 << 20), new Gson()) {
            @Override
            public void putEntry(String key, Object val, long validSeconds) {
                kept.put(key, validSeconds);
                super.putEntry(key, val, validSeconds);
            }
        };
        FaqProvider online = new FaqProvider(api(standIns.urls.get(StandInServers.API_ENDPOINT)), cache);
        FaqProvider offline = new FaqProvider(api("http://127.0.0.1:1/"), cache);

        // Runs first, while the cache is empty, so the error shows that nothing was cached yet;
        // the wait is capped at 10 s.
        offline.faqListObservable().test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException.class);
        assertEquals(3, online.faqListObservable().blockingFirst().getCategories().size());
        // 7 * 86400 = 604,800 seconds, one week.
        assertEquals(Long.valueOf(7 * 86400), kept.get("cache_faq"));
        // The offline provider can only answer from the entry the online call wrote.
        assertEquals("Changes and cancellations", offline.faqListObservable().blockingFirst().getCategories().get(1).getTitle());
    }
}
