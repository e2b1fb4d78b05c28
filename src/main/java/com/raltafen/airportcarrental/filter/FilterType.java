/*
 * Contract for one filter category. accept feeds in quotes to build options, and sort orders them
 * and adds the Show All entry. toggleOption changes the selection, and isVehicleQualifies tests a
 * quote against the current selection.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import java.util.List;

public interface FilterType {

    FilterTypeLabel getType();

    void accept(Quote quote);

    void sort();

    List<FilterOption> getOptionsList();

    boolean isActivated();

    boolean isSelected();

    void setSelected(Boolean selected);

    void toggleOption(int index);

    void toggleOption(FilterOption option);

    boolean isVehicleQualifies(Quote quote);
}
