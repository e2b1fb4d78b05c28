/*
 * Event that switches the current filter type by passing its label to Filters.selectFilterType.
 * That call marks the type selected and all others unselected.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;

public class FiltersEventSelectFilterType implements FiltersEvent {

    private final FilterTypeLabel label;


    public FiltersEventSelectFilterType(FilterTypeLabel label) {
        this.label = label;
    }


    @Override
    public void apply(Filters filters) {
        filters.selectFilterType(label);
    }


    public static FiltersEvent make(FilterTypeLabel label) {
        return new FiltersEventSelectFilterType(label);
    }
}
