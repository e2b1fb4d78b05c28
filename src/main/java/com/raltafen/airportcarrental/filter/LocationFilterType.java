/*
 * Splits quotes into two fixed options, on airport and shuttle, by the quote's location type
 * string. Any value that is not a case-insensitive match for ON_AIRPORT counts as shuttle.
 * isEnabled reports whether both options received vehicles, and Filters leaves the filter out when
 * it returns false.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.LOCATION;

public class LocationFilterType extends FilterTypeBase {

    public LocationFilterType() {
        optionsList.add(new LocationFilterOption(LocationFilterOption.LocationType.ON_AIRPORT, "On Airport", 1));
        optionsList.add(new LocationFilterOption(LocationFilterOption.LocationType.SHUTTLE, "Shuttle", 2));
    }


    @Override
    public FilterTypeLabel getType() {
        return LOCATION;
    }


    @Override
    public void accept(Quote quote) {
        // Positions 0 and 1 follow the constructor order only until sort inserts Show All at the
        // front and shifts them by one.
        if (LocationFilterOption.LocationType.ON_AIRPORT.toString().equalsIgnoreCase(quote.getLoc_type())) {
            optionsList.get(0).addMatchedVehicle(quote);
        } else {
            optionsList.get(1).addMatchedVehicle(quote);
        }
    }


    @Override
    public boolean isEnabled() {
        // Example: ten quotes that are all on airport leave the shuttle option empty, so this
        // returns false.
        return !optionsList.get(0).getAllMatchedVehicles().isEmpty() && !optionsList.get(1).getAllMatchedVehicles().isEmpty();
    }


    private static class LocationFilterOption extends FilterOptionBase {

        enum LocationType {
            ON_AIRPORT,
            SHUTTLE
        }

        public LocationFilterOption(LocationType type, String label, Integer id) {
            super(LOCATION, label, id);
        }
    }
}
