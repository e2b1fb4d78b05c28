/*
 * Event that resets every filter type to Show All through Filters.reset; make is a factory for it.
 */
package com.raltafen.airportcarrental.filter;

public class FiltersEventClear implements FiltersEvent {

    @Override
    public void apply(Filters filters) {
        filters.reset();
    }


    public static FiltersEvent make() {
        return new FiltersEventClear();
    }
}
