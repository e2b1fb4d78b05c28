/*
 * Contract for one selectable value inside a filter type. An option records the ids of vehicles
 * whose quotes fall under it and tracks its own selected flag. The raw Comparable gives its order
 * when the option list is sorted.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.List;

public interface FilterOption extends Comparable {

    FilterTypeLabel getFilterType();

    Boolean isOptionSelected();

    void selectOption(Boolean select);

    void addMatchedVehicle(Quote quote);

    boolean isVehicleMatched(Quote quote);

    List<Integer> getAllMatchedVehicles();

    String getLabel();

    Integer getId();
}
