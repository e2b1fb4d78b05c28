/*
 * Holds the current sort option, starting at PRICE_LOW_HIGH, and supplies an RxJava Function that
 * sorts a quote list with the comparator matching that option. The comparator is picked each time
 * the function runs, not when the function is created, so a changed option applies to the next
 * list passed through.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VehiclesSorter {

    private SortOption currentSortOption = SortOption.PRICE_LOW_HIGH;

    @SuppressWarnings("WeakerAccess")
    public Function<List<VehicleQuoteReadOnly>, List<VehicleQuoteReadOnly>> sortVehicles() {
        // Sorts the given list in place and returns that same list, so the input must be mutable.
        return quotes -> {
            Collections.sort(quotes, getComparator());
            return quotes;
        };
    }

    public void setCurrentSortOption(SortOption currentSortOption) {
        this.currentSortOption = currentSortOption;
    }

    public SortOption getCurrentSortingOption() {
        return this.currentSortOption;
    }

    private Comparator<VehicleQuoteReadOnly> getComparator() {
        Comparator<VehicleQuoteReadOnly> lowToHigh = new Comparator<VehicleQuoteReadOnly>() {
            @Override
            public int compare(VehicleQuoteReadOnly first, VehicleQuoteReadOnly second) {
                // Ascending on getTotal().getA(): for values 30 and 10, the result is 10 then 30.
                return first.quote.getTotal().getA().compareTo(second.quote.getTotal().getA());
            }
        };
        Comparator<VehicleQuoteReadOnly> highToLow = new Comparator<VehicleQuoteReadOnly>() {
            @Override
            public int compare(VehicleQuoteReadOnly first, VehicleQuoteReadOnly second) {
                return second.quote.getTotal().getA().compareTo(first.quote.getTotal().getA());
            }
        };
        // Any option other than PRICE_LOW_HIGH, including null, gets the descending comparator.
        return currentSortOption == SortOption.PRICE_LOW_HIGH ? lowToHigh : highToLow;
    }

    public enum SortOption {
        PRICE_LOW_HIGH,
        PRICE_HIGH_LOW,
    }
}
