/*
 * Checks what Search.Builder fills in by default and both forms of isValid. Without an argument,
 * isValid needs a location and a drop-off after the pick-up. With a date, it also refuses a
 * pick-up before that date.
 */
package com.raltafen.airportcarrental.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** The search form's defaults and its validity rules. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void builderDefaultsArePickupInTwoDaysAtTenForAWeekAgedThirty() {
        // Age 0 comes back as 30 below, so a zero age is replaced by the default.
        Search search = new Search.Builder().withAge(0).build();

        // 10:00 two days from now, with the drop-off seven days after that.
        DateTime pickup = new DateTime().withTime(10, 0, 0, 0).plusDays(2);
        assertEquals(pickup, search.getPickupDate());
        assertEquals(pickup.plusDays(7), search.getDropoffDate());
        assertEquals(30, search.getAge());
        assertEquals("AU", search.getNationality());
        // No pick-up location yet.
        assertFalse(search.isValid());
    }

    @Test
    public void validSearchNeedsALocationDropoffAfterPickupAndPickupAfterYesterday() {
        Date yesterday = new DateTime().minusDays(1).toDate();
        Search search = new Search.Builder().withPickupLocation(1, "Brisbane").build();
        assertTrue(search.isValid(yesterday));

        search.setDropoffDate(search.getPickupDate());
        assertFalse(search.isValid());
        assertFalse(search.isValid(yesterday));
        // Equal times failed and 15 minutes later passes, so the drop-off must be strictly after
        // the pick-up.
        search.setDropoffDate(search.getPickupDate().plusMinutes(15));
        assertTrue(search.isValid(yesterday));

        // A pick-up before the start of the date range is only refused by the range check.
        search.setPickupDate(new DateTime().minusDays(2));
        assertTrue(search.isValid());
        assertFalse(search.isValid(yesterday));
    }
}
