/*
 * Checks that ShortlistKeyGenerator builds the same key from a search with seconds, from one
 * without seconds, and from a Search made from either.
 */
package com.raltafen.airportcarrental.service.db;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.quote.Quote;

import org.junit.Test;

/** The shortlist key: pick-up:drop-off:pick-up location:drop-off location:vehicle:total. */
public class ShortlistKeyGeneratorTest {

    @Test
    public void keysOfLocalAndServerSearchesAgree() {
        Gson gson = new Gson();
        Quote quote = gson.fromJson("{veh_id:2, total:{a:226.03}}", Quote.class);
        // The server's shortlist gives its search with seconds; a search the app keeps has none.
        RequestSearch server = gson.fromJson("{pickup_location:1, dropoff_location:3, "
                + "pickup_datetime:'2026-12-19 10:00:00', dropoff_datetime:'2026-12-26 09:30:00'}", RequestSearch.class);
        RequestSearch local = gson.fromJson("{pickup_location:1, dropoff_location:3, "
                + "pickup_datetime:'2026-12-19 10:00', dropoff_datetime:'2026-12-26 09:30'}", RequestSearch.class);

        // The dates appear as yyyyMMddHHmm, followed by pick-up location 1, drop-off location 3,
        // veh_id 2 and total 226.03; the seconds of the server search are dropped.
        String key = "202612191000:202612260930:1:3:2:226.03";
        assertEquals(key, new ShortlistKeyGenerator(server).generate(quote));
        assertEquals(key, new ShortlistKeyGenerator(local).generate(quote));
        assertEquals(key, new ShortlistKeyGenerator(new Search(server)).generate(quote));
        // The prefix is the key without the vehicle and total, so it starts every quote key of one
        // search.
        assertEquals("202612191000:202612260930:1:3:", new ShortlistKeyGenerator(new Search(local)).getPrefix());
    }
}
