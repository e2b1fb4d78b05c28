/*
 * Holds the filter types for a list of vehicle quotes and the state around them. accept rebuilds
 * every type from the vehicles, sorts each one and reapplies any selections stored through
 * restoreState. Events from getFiltersEventConsumer and the public methods then change selections,
 * and applyFilters returns an RxJava function that keeps only vehicles passing every type.
 * saveState and restoreState carry selected option ids in a Bundle keyed by FilterTypeLabel names.
 */
package com.raltafen.airportcarrental.filter;

import android.os.Bundle;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.utils.Lists;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.CAR_CLASS;
import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.LOCATION;
import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.NUM_OF_PEOPLE;
import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.SUPPLIER;
import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.TRANSMISSION;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public class Filters {

    /**
     * Order of addition in accept: class, then location if enabled, then supplier, transmission
     * and people count.
     */
    private List<FilterType> filterTypesList = new ArrayList<>();
    /**
     * Label of the type being viewed, set through selectFilterType; accept sets it to CAR_CLASS.
     * toggleOptionOfCurrentFilterType and getSelectedFilter look up the type by this label.
     */
    private FilterTypeLabel currentSelected;
    /**
     * Option ids per filter label, filled by restoreState and applied by accept after the types
     * are built.
     */
    private final Map<String, List<Integer>> defaultState = new HashMap<>(5);


    /**
     * Returns an RxJava Consumer that passes this Filters instance to each event, so events act on
     * the current filter types.
     */
    public Consumer<FiltersEvent> getFiltersEventConsumer() {
        return filtersEvent -> filtersEvent.apply(this);
    }


    public void accept(List<VehicleQuoteReadOnly> vehicles) {

        // Each call replaces all types with new ones, so earlier selections are lost except those
        // that defaultState brings back.
        filterTypesList.clear();

        final CategoryFilterType classFilter = new CategoryFilterType();
        final LocationFilterType locationFilter = new LocationFilterType();
        final SupplierFilter supplierFilter = new SupplierFilter();
        final TransmissionFilter transmissionFilter = new TransmissionFilter();
        final NumOfPeopleFilter numOfPeopleFilter = new NumOfPeopleFilter();

        // Every quote goes to all five types before any sort. Location and Transmission route
        // quotes by fixed positions 0 and 1, and sort shifts those positions.
        for (VehicleQuoteReadOnly vehicle : vehicles) {

            classFilter.accept(vehicle.quote);
            locationFilter.accept(vehicle.quote);
            supplierFilter.accept(vehicle.quote);
            transmissionFilter.accept(vehicle.quote);
            numOfPeopleFilter.accept(vehicle.quote);
        }

        classFilter.sort();
        addFilter(classFilter);
        // Only the class filter is in the list at this point, so only it gets marked. Types added
        // later keep their default unselected flag.
        selectFilterType(CAR_CLASS); //preselect Class filter
        if (locationFilter.isEnabled()) { //hide location filter if all cars are in the same loc-type
            locationFilter.sort();
            addFilter(locationFilter);
        }
        supplierFilter.sort();
        addFilter(supplierFilter);
        transmissionFilter.sort();
        addFilter(transmissionFilter);
        numOfPeopleFilter.sort();
        addFilter(numOfPeopleFilter);

        if (!defaultState.isEmpty()) {

            // Runs after sort, so Show All sits at index 0 and toggleOption treats it correctly.
            presetFilterOptions(classFilter, CAR_CLASS.toString());
            presetFilterOptions(locationFilter, LOCATION.toString());
            presetFilterOptions(supplierFilter, SUPPLIER.toString());
            presetFilterOptions(transmissionFilter, TRANSMISSION.toString());
            presetFilterOptions(numOfPeopleFilter, NUM_OF_PEOPLE.toString());
        }
    }


    /**
     * Toggles each option whose id is in the stored list and is not yet selected; this counts the
     * option and turns Show All off. A missing or empty list leaves the type untouched.
     */
    private void presetFilterOptions(FilterType type, String label) {

        final List<Integer> integers = defaultState.get(label);

        if (integers != null && !integers.isEmpty()) {
            for (FilterOption option : type.getOptionsList()) {

                if (integers.contains(option.getId()) && !option.isOptionSelected()) {
                    type.toggleOption(option);
                }
            }
        }
    }


    private void addFilter(FilterType filter) {
        filterTypesList.add(filter);
    }


    public void preselectCategory(Integer categoryId) {

        // Resetting first puts every type on Show All, so the chosen category ends up as the only
        // active selection.
        reset();

        // The cast relies on the CAR_CLASS entry being the CategoryFilterType added in accept.
        // Before accept has run, the list is empty and null comes back.
        final CategoryFilterType classFilter = (CategoryFilterType) selectFilterType(CAR_CLASS);
        if (classFilter != null) {
            classFilter.preselectCategory(categoryId);
        }
    }


    public List<FilterType> getFilterTypesList() {
        return filterTypesList;
    }


    public FilterType selectFilterType(FilterTypeLabel type) {
        FilterType selected = null;

        // Marks the matching type selected and every other type unselected. With no match, null is
        // returned and currentSelected keeps its old value.
        for (FilterType filterType : filterTypesList) {

            if (filterType.getType() == type) {
                currentSelected = type;
                selected = filterType;
                selected.setSelected(TRUE);
            } else {
                filterType.setSelected(FALSE);
            }
        }
        return selected;
    }


    public void toggleOptionOfCurrentFilterType(int index) {
        getFilterTypeByLabel(currentSelected).toggleOption(index);
    }


    /**
     * Toggling index 0 selects Show All in each type, which clears that type's other options and
     * its counter. This needs sort to have added Show All.
     */
    public void reset() {
        for (FilterType filter : filterTypesList) {
            filter.toggleOption(0);
        }
    }


    public FilterTypeLabel getCurrentSelected() {
        return currentSelected;
    }


    public FilterType getSelectedFilter() {
        return getFilterTypeByLabel(currentSelected);
    }


    public FilterType getFilterTypeByLabel(FilterTypeLabel label) {

        return Lists.find(filterTypesList, type -> type.getType() == label);
    }


    /**
     * The returned function reads the selections when it runs, not when it is created. A vehicle
     * is kept only if every type qualifies it: options combine with OR within a type and types
     * combine with AND. Example: selecting Auto and two suppliers keeps automatic cars from either
     * supplier.
     */
    public Function<List<VehicleQuoteReadOnly>, List<VehicleQuoteReadOnly>> applyFilters() {
        return vehicles -> {

            Timber.d("Filters applied in thread: " + Thread.currentThread().getName());

            final List<VehicleQuoteReadOnly> filtered = new ArrayList<>();

            for (VehicleQuoteReadOnly vehicle : vehicles) {

                boolean excludeVehicleFromList = false;
                for (FilterType f : filterTypesList) {
                    if (!f.isVehicleQualifies(vehicle.quote)) {
                        excludeVehicleFromList = true;
                        break;
                    }
                }
                if (excludeVehicleFromList) {
                    continue;
                }

                filtered.add(vehicle);
            }
            return filtered;
        };
    }


    /**
     * Counts the types with at least one real option selected; a type with only Show All selected
     * adds nothing.
     */
    public int getNumberOfAppliedFilters() {
        int appliedFilters = 0;

        for (FilterType filter : filterTypesList) {
            if (filter.isActivated()) {
                appliedFilters += 1;
            }
        }
        return appliedFilters;
    }


    /**
     * Stores only the labels present in the bundle; entries already in defaultState for other
     * labels remain. A null bundle changes nothing.
     */
    public void restoreState(Bundle bundle) {

        if (bundle != null) {
            final FilterTypeLabel[] labels = FilterTypeLabel.values();

            for (int i = 0; i < labels.length; i++) {
                final String label = labels[i].toString();

                if (bundle.containsKey(label)) {
                    defaultState.put(label, bundle.getIntegerArrayList(label));
                }
            }
        }
    }


    public Bundle saveState() {

        final Bundle bundle = new Bundle();

        for (FilterType filter : filterTypesList) {
            if (!filter.getOptionsList().isEmpty()) {
                final ArrayList<Integer> ids = new ArrayList<>();

                for (FilterOption option : filter.getOptionsList()) {
                    // The id > 0 test leaves out Show All, so a type with only Show All selected
                    // writes no entry.
                    if (option.isOptionSelected() && option.getId() > 0) {
                        ids.add(option.getId());
                    }
                }
                if (!ids.isEmpty()) {
                    bundle.putIntegerArrayList(filter.getType().toString(), ids);
                }
            }
        }

        // Returns null instead of an empty bundle when no type has a real option selected.
        return bundle.isEmpty() ? null : bundle;
    }


    /**
     * Names the filter types. The enum name is the Bundle key in saveState and restoreState, and
     * resourceId refers to the display string.
     */
    public enum FilterTypeLabel {

        CAR_CLASS(R.string.filter_class),
        LOCATION(R.string.filter_location),
        SUPPLIER(R.string.filter_supplier),
        TRANSMISSION(R.string.filter_transmission),
        NUM_OF_PEOPLE(R.string.filter_numofpeople);

        private int resourceId;


        FilterTypeLabel(int id) {
            this.resourceId = id;
        }


        public int getResourceId() {
            return resourceId;
        }
    }
}
