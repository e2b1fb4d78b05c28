/*
 * Shared implementation of a filter option. It holds the owning filter label, the display label,
 * the id, a selected flag and the vehicle ids added through addMatchedVehicle. Equality and
 * hashing use only the id within the same concrete class, which lets filter types find an existing
 * option with indexOf. Ordering uses the label.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterOptionBase implements FilterOption {

    private final FilterTypeLabel owner;
    private final String label;
    protected final Integer id;

    private Boolean selected = false;
    /**
     * Vehicle ids in insertion order. The same id appears twice if the same vehicle is added
     * twice, and contains scans the list linearly.
     */
    private final List<Integer> matched;


    public FilterOptionBase(FilterTypeLabel type, String label, Integer id) {
        this.matched = new ArrayList<>(30);
        this.owner = type;
        this.label = label;
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public FilterTypeLabel getFilterType() {
        return owner;
    }

    @Override
    public Boolean isOptionSelected() {
        return selected;
    }

    @Override
    public void selectOption(Boolean select) {
        this.selected = select;
    }

    @Override
    public void addMatchedVehicle(Quote quote) {
        matched.add(quote.getVeh_id());
    }

    @Override
    public boolean isVehicleMatched(Quote quote) {
        return matched.contains(quote.getVeh_id());
    }

    @Override
    public List<Integer> getAllMatchedVehicles() {
        // Returns the field itself, so callers see vehicles added later.
        return matched;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterOptionBase object = (FilterOptionBase) o;

        return id.equals(object.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int compareTo(Object another) {
        // Compares labels ignoring case, so "auto" and "Auto" compare as equal. The cast throws
        // ClassCastException for an argument that is not a FilterOption.
        return getLabel().compareToIgnoreCase(((FilterOption) another).getLabel());
    }
}
