/*
 * A command applied to a Filters instance through the consumer from
 * Filters.getFiltersEventConsumer.
 */
package com.raltafen.airportcarrental.filter;

public interface FiltersEvent {

    void apply(Filters filters);
}
