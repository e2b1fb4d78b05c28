/*
 * Exercises Filters on four fixed cars, feeding it taps the way the filter screen does: a
 * select-type event, then a select-option event addressed by the option's index among that type's
 * labels. After each step applyFilters runs on a fresh copy of the list and the surviving vehicle
 * ids are compared, covering single types, several options of one type, combined types, clearing,
 * reset, saved state, category preselection and a type that is not offered.
 */
package com.raltafen.airportcarrental.filter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.api.cars.v1.quote.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The results filters: each type narrows the list, types combine, reset and saved state. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    private static VehicleQuoteReadOnly car(int vehicle, int category, String name, int company, String transmission,
                                            String location, int people) {
        // Parses the quote from lenient JSON (unquoted keys, single quotes), filling only
        // category, company, transmission, location type and seat count; the company name becomes
        // "Supplier " plus its id, which the supplier option labels then show.
        VehicleQuoteReadOnly row = new VehicleQuoteReadOnly(vehicle);
        row.quote = new Gson().fromJson("{veh_id:" + vehicle + ", category:{id:" + category + ", name:'" + name
                + "'}, company:{id:" + company + ", name:'Supplier " + company + "'}, transmission:'" + transmission
                + "', loc_type:'" + location + "', num_of_people:" + people + "}", Quote.class);
        return row;
    }

    /**
     * Car 1 is the only Mini; cars 2 and 3 share Economy and 5 seats but differ in supplier,
     * transmission and location; car 4 alone seats 12, so each filter below keeps a different
     * subset.
     */
    private static final List<VehicleQuoteReadOnly> CARS = List.of(
            car(1, 1, "Mini", 1, "Auto", "ON_AIRPORT", 4),
            car(2, 2, "Economy", 1, "Manual", "ON_AIRPORT", 5),
            car(3, 2, "Economy", 2, "Auto", "SHUTTLE", 5),
            car(4, 6, "People mover", 2, "Manual", "SHUTTLE", 12));

    /** Taps a type, then its option with the label, as the filter screen does. */
    private static void tap(Filters filters, FilterTypeLabel type, String option) throws Exception {
        filters.getFiltersEventConsumer().accept(FiltersEventSelectFilterType.make(type));
        // Labels are read only after the type is selected because they come from
        // getSelectedFilter; a label that is not offered gives index -1.
        List<String> labels = filters.getSelectedFilter().getOptionsList().stream().map(FilterOption::getLabel)
                .collect(Collectors.toList());
        filters.getFiltersEventConsumer().accept(FiltersEventSelectOption.make(labels.indexOf(option)));
    }

    private static List<Long> shown(Filters filters) throws Exception {
        // A mutable copy is passed, since CARS from List.of throws on any in-place change; the
        // surviving ids are collected in order.
        return filters.applyFilters().apply(new ArrayList<>(CARS)).stream().map(c -> c.id).collect(Collectors.toList());
    }

    @Test
    public void eachTypeNarrowsTheListAndResetRestoresIt() throws Exception {
        Filters filters = new Filters();
        filters.accept(CARS);
        // With nothing selected every car passes, in input order.
        assertEquals(List.of(1L, 2L, 3L, 4L), shown(filters));

        tap(filters, FilterTypeLabel.CAR_CLASS, "Economy");
        assertEquals(List.of(2L, 3L), shown(filters));
        // Resetting between types means each check sees one filter alone.
        filters.reset();
        // The Shuttle option matches loc_type SHUTTLE, so cars 3 and 4 pass.
        tap(filters, FilterTypeLabel.LOCATION, "Shuttle");
        assertEquals(List.of(3L, 4L), shown(filters));
        filters.reset();
        tap(filters, FilterTypeLabel.SUPPLIER, "Supplier 1");
        assertEquals(List.of(1L, 2L), shown(filters));
        filters.reset();
        tap(filters, FilterTypeLabel.TRANSMISSION, "Manual");
        assertEquals(List.of(2L, 4L), shown(filters));
        filters.reset();
        // Seats are ordered by number: "12 people" comes after "5 people".
        assertEquals("12 people", filters.getFilterTypeByLabel(FilterTypeLabel.NUM_OF_PEOPLE).getOptionsList().get(3).getLabel());
        // Only cars 2 and 3 seat exactly 5, so the 4-seat and 12-seat cars drop out.
        tap(filters, FilterTypeLabel.NUM_OF_PEOPLE, "5 people");
        assertEquals(List.of(2L, 3L), shown(filters));

        // Clearing through the event path undoes the 5 people choice: all four cars come back and
        // the applied count drops to 0.
        filters.getFiltersEventConsumer().accept(FiltersEventClear.make());
        assertEquals(List.of(1L, 2L, 3L, 4L), shown(filters));
        assertEquals(0, filters.getNumberOfAppliedFilters());
    }

    @Test
    public void optionsOfOneTypeAddUpAndTypesNarrowEachOther() throws Exception {
        Filters filters = new Filters();
        filters.accept(CARS);
        // Options within one type add up: Mini plus Economy keeps cars 1, 2 and 3.
        tap(filters, FilterTypeLabel.CAR_CLASS, "Mini");
        tap(filters, FilterTypeLabel.CAR_CLASS, "Economy");
        assertEquals(List.of(1L, 2L, 3L), shown(filters));
        // Types narrow each other: adding Auto to those classes keeps only the automatic cars 1
        // and 3.
        tap(filters, FilterTypeLabel.TRANSMISSION, "Auto");
        assertEquals(List.of(1L, 3L), shown(filters));
        // The count is per type with a selection, not per option: two classes plus one
        // transmission count as 2.
        assertEquals(2, filters.getNumberOfAppliedFilters());

        // Deselecting the last option of a type selects Show All again.
        tap(filters, FilterTypeLabel.TRANSMISSION, "Auto");
        // The selected type is still transmission, and its index 0 is Show All; with it selected
        // again, car 2 returns.
        assertEquals(true, filters.getSelectedFilter().getOptionsList().get(0).isOptionSelected());
        assertEquals(List.of(1L, 2L, 3L), shown(filters));
    }

    @Test
    public void savedSelectionsComeBackWhenTheListIsRebuilt() throws Exception {
        Filters filters = new Filters();
        filters.accept(CARS);
        tap(filters, FilterTypeLabel.SUPPLIER, "Supplier 2");
        // The state is saved after the tap, so the bundle holds the Supplier 2 choice.
        Bundle saved = filters.saveState();

        Filters restored = new Filters();
        // State is restored before accept supplies the cars, so the selection must survive being
        // matched to options built later.
        restored.restoreState(saved);
        restored.accept(CARS);
        assertEquals(List.of(3L, 4L), shown(restored));

        // A category chosen on the categories screen is the only selection.
        restored.preselectCategory(2);
        // Category 2 is Economy, and it replaces the Supplier 2 choice: supplier 1's car 2 now
        // shows and car 4 is gone.
        assertEquals(List.of(2L, 3L), shown(restored));
        // All cars at one kind of location: no location filter is offered.
        Filters airport = new Filters();
        // Cars 1 and 2 share ON_AIRPORT; with one location type only, no LOCATION entry exists and
        // the lookup returns null.
        airport.accept(CARS.subList(0, 2));
        assertEquals(null, airport.getFilterTypeByLabel(FilterTypeLabel.LOCATION));
    }
}
