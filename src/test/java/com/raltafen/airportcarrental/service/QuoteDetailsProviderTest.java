/*
 * Checks that QuoteDetailsProvider caches quote details by ref. The API is a dynamic proxy that
 * records each ref it is asked for and answers with the current status. The requests list
 * therefore shows which calls reached the API and which were served from the cache. details builds
 * a fixed search and a quote with the given ref, then returns either the answered ref or the
 * error's class and message. ShadowSystemClock moves time forward instead of sleeping.
 */
package com.raltafen.airportcarrental.service;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCacheLRUBased;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.api.cars.v1.RequestQuoteDetails;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import io.reactivex.Observable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Quote details are kept 300 s by quote ref; an answer that is not OK is an error and is not kept.
 * The cache's clock is the test's (its package is instrumented), so expiry needs no waiting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.raltafen.airportcarrental.database")
public class QuoteDetailsProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Gson gson = new Gson();
    /**
     * Every ref the proxy was asked for, in order; calls served from the cache add nothing.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * The status the proxy puts in its next answer; switched to ERROR for the second half of the
     * test.
     */
    private String status = "ok";

    /** The API as far as quote details go: answers with the status set, for the requested ref. */
    private final CarsApiClient api = (CarsApiClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{CarsApiClient.class}, (proxy, method, args) -> {
                // Every proxied method is handled this same way and takes its first argument as a
                // RequestQuoteDetails.
                RequestQuoteDetails request = (RequestQuoteDetails) args[0];
                requests.add(request.getRef());
                // Gson's lenient reading accepts these single-quoted values; the message is
                // present in every answer but only surfaces as an error when the status is not ok.
                return Observable.just(gson.fromJson("{status:'" + status + "', message:'Sold out', quote:{ref:'"
                        + request.getRef() + "'}}", ResponseQuoteDetails.class));
            });

    private String details(QuoteDetailsProvider provider, String ref) {
        Search search = new Search.Builder().withPickupLocation(1, "Airport").withDropoffLocation(1, "Airport").build();
        Quote quote = gson.fromJson("{ref:'" + ref + "', veh_id:3, company:{id:2}, total:{a:120.5, c:'AUD'}}", Quote.class);
        try {
            return provider.getResponseQuoteDetails(search, quote).blockingFirst().getQuote().getRef();
        } catch (RuntimeException e) {
            // blockingFirst delivers the error wrapped, so the expected text "ApiProxyError: Sold
            // out" is built from the cause's class and message.
            return e.getCause().getClass().getSimpleName() + ": " + e.getCause().getMessage();
        }
    }

    @Test
    public void detailsAreKeptFor300SecondsAndErrorsAreNotKept() throws Exception {
        QuoteDetailsProvider provider = new QuoteDetailsProvider(api,
                new DiskCacheLRUBased(DiskLruCache.open(folder.getRoot(), 1, 2, 1 << 20), gson));

        assertEquals("Q1", details(provider, "Q1"));
        // 299 s is inside the 300 s validity, so this call is served from the cache.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(299));
        assertEquals("Q1", details(provider, "Q1"));
        assertEquals(List.of("Q1"), requests);
        // 299 + 2 = 301 s since the entry was written, so it has expired and the API is asked
        // again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals("Q1", details(provider, "Q1"));
        assertEquals(List.of("Q1", "Q1"), requests);

        status = "ERROR";
        // Q2 reaches the API on both calls, so the error answer was not cached.
        assertEquals("ApiProxyError: Sold out", details(provider, "Q2"));
        assertEquals("ApiProxyError: Sold out", details(provider, "Q2"));
        assertEquals(List.of("Q1", "Q1", "Q2", "Q2"), requests);
    }
}
