/*
 * Event that toggles an option of the current filter type. The stored value is used as a list
 * position, so 0 toggles Show All and 1 toggles the first sorted option.
 */
package com.raltafen.airportcarrental.filter;

public class FiltersEventSelectOption implements FiltersEvent {

    private final Integer optionId;


    public FiltersEventSelectOption(Integer optionId) {
        this.optionId = optionId;
    }


    @Override
    public void apply(Filters filters) {
        filters.toggleOptionOfCurrentFilterType(optionId);
    }


    public static FiltersEvent make(Integer optionId) {
        return new FiltersEventSelectOption(optionId);
    }
}
