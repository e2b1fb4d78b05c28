/*
 * The Show All option. Its id is fixed at 0, and saveState stores only ids above 0, so it is never
 * saved.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;

public class FilterOptionShowAll extends FilterOptionBase {

    public FilterOptionShowAll(FilterTypeLabel type, String label) {
        super(type, label, 0);
    }
}
