/*
 * Builds rows whose quotes hold only a total and checks the order that the sorter's function puts
 * them in: by total, ascending by default and descending once PRICE_HIGH_LOW is set.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.api.cars.v1.quote.Quote;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The price sort of the results lists. */
public class VehiclesSorterTest {

    private static List<Double> sorted(VehiclesSorter sorter, double... totals) throws Exception {
        List<VehicleQuoteReadOnly> rows = new ArrayList<>();
        for (double total : totals) {
            // Each row gets a distinct id from the list size (1, 2, 3, ...), and Gson parses the
            // lenient JSON so that only total.a is set; the totals are read back in the returned
            // order.
            VehicleQuoteReadOnly row = new VehicleQuoteReadOnly(rows.size() + 1);
            row.quote = new Gson().fromJson("{total:{a:" + total + "}}", Quote.class);
            rows.add(row);
        }
        return sorter.sortVehicles().apply(rows).stream().map(r -> r.quote.getTotal().getA()).collect(Collectors.toList());
    }

    @Test
    public void pricesSortLowToHighByDefaultAndHighToLowWhenChosen() throws Exception {
        VehiclesSorter sorter = new VehiclesSorter();
        assertEquals(List.of(9.5, 10.0, 100.0, 1000.0), sorted(sorter, 100, 9.5, 1000, 10));
        sorter.setCurrentSortOption(VehiclesSorter.SortOption.PRICE_HIGH_LOW);
        assertEquals(List.of(1000.0, 100.0, 10.0, 9.5), sorted(sorter, 100, 9.5, 1000, 10));
    }
}
