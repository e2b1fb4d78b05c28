/*
 * Checks which search LastSearchProvider hands to the form. The stored search is a JSON string
 * under LAST_SEARCH_KEY, and the default nationality sits under APP_SETTINGS_NATIONALITY in the
 * same preference file. The provider is given a valid date range that runs from yesterday to a
 * year ahead. The test goes through four cases in turn: nothing stored, a valid search, a search
 * with an out-of-range pick-up, and an unreadable value.
 */
package com.raltafen.airportcarrental.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search the form starts from: the last one if still valid, else its places and nationality. */
@RunWith(RobolectricTestRunner.class)
public class LastSearchProviderTest {

    @Test
    public void outdatedSearchKeepsOnlyItsPlacesAndNationality() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.raltafen.airportcarrental.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
        StringSharedProp stored = new StringSharedProp(prefs, "LAST_SEARCH_KEY");
        // Only the nationality property is needed here; the other four arguments are null.
        AppSettings settings = new AppSettings(new StringSharedProp(prefs, "APP_SETTINGS_NATIONALITY"), null, null, null, null);
        settings.setDefaultNationality("NZ");
        LastSearchProvider provider = new LastSearchProvider(stored, new Gson(),
                Pair.create(new DateTime().minusDays(1).toDate(), new DateTime().plusYears(1).toDate()), settings);
        DateTime defaultPickup = new DateTime().withTime(10, 0, 0, 0).plusDays(2);

        // Nothing stored: the defaults with the settings' nationality.
        Search first = provider.getLastSearch().blockingFirst();
        assertEquals("NZ", first.getNationality());
        // Id 0 is the default search's pick-up location, the same value checked after the
        // unreadable string below.
        assertEquals(0, first.getPickupLocation().getId());

        Search last = new Search.Builder().withPickupLocation(new Location(1, "Brisbane", "BNE"))
                .withDropoffLocation(new Location(2, "Brisbane City", "")).withAge(21).withNationality("GB").build();
        // Pick-up 5 days and drop-off 9 days after the default pick-up lie inside the range and in
        // order, so the search comes back unchanged, age 21 included.
        last.setPickupDate(defaultPickup.plusDays(5));
        last.setDropoffDate(defaultPickup.plusDays(9));
        provider.addLastSearch(last);
        Search valid = provider.getLastSearch().blockingFirst();
        assertEquals(defaultPickup.plusDays(5), valid.getPickupDate());
        assertEquals(21, valid.getAge());

        // Three days ago is before the range start, so only the places and nationality survive;
        // the pick-up resets to 10:00 in two days and the age to 30.
        last.setPickupDate(new DateTime().minusDays(3));
        provider.addLastSearch(last);
        Search outdated = provider.getLastSearch().blockingFirst();
        assertEquals(2, outdated.getDropoffLocation().getId());
        assertEquals("GB", outdated.getNationality());
        assertEquals(defaultPickup, outdated.getPickupDate());
        assertEquals(30, outdated.getAge());

        // An unreadable value is dropped.
        stored.setValue("{");
        assertEquals(0, provider.getLastSearch().blockingFirst().getPickupLocation().getId());
        // The provider cleared the stored value rather than only ignoring it.
        assertTrue(stored.isEmpty());
    }
}
