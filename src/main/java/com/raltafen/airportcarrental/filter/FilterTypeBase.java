/*
 * Common selection logic for a filter type. Subclasses fill optionsList from quotes in accept.
 * sort must then run once, after all accept calls, because it puts a Show All entry at index 0,
 * and toggleOption and isVehicleQualifies treat that position as special. A counter tracks how
 * many options other than Show All are selected, and the type is activated only while that count
 * is above 0.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.api.cars.v1.quote.Quote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public abstract class FilterTypeBase implements FilterType {

    /**
     * Number of selected options other than Show All; toggleOption keeps it in step.
     */
    private AtomicInteger optionsSelected = new AtomicInteger(0);
    /**
     * Marks the type the user is viewing and is set by Filters.selectFilterType. It does not
     * affect which vehicles qualify.
     */
    private Boolean selected = false;
    final List<FilterOption> optionsList = new ArrayList<>();

    @Override
    public List<FilterOption> getOptionsList() {
        return optionsList;
    }

    @Override
    public void sort() {
        Collections.sort(optionsList);

        final FilterOption allAreas = new FilterOptionShowAll(getType(), "Show All");
        allAreas.selectOption(TRUE);

        optionsList.add(0, allAreas);
    }

    @Override
    public boolean isActivated() {
        return optionsSelected.get() > 0;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void toggleOption(int index) {
        toggleOption(optionsList.get(index));
    }

    @Override
    public void toggleOption(FilterOption option) {

        // Identity check against index 0: choosing Show All clears every other option. Example:
        // with two options selected, the count drops from 2 to 0, both are unselected, and Show
        // All stays selected.
        if (option == optionsList.get(0)) {

            option.selectOption(TRUE);

            if (optionsSelected.get() > 0) {
                optionsSelected.set(0);

                for (int i = 1; i < optionsList.size(); i++) {
                    optionsList.get(i).selectOption(FALSE);
                }
            }

        } else {

            // Example: selecting A and then B gives a count of 2 with Show All off. Unselecting
            // both brings the count back to 0 and turns Show All on again.
            if (option.isOptionSelected()) {
                optionsSelected.decrementAndGet();
                option.selectOption(FALSE);
            } else {
                optionsSelected.incrementAndGet();
                option.selectOption(TRUE);
            }

            if (optionsSelected.get() == 0) { //preselect "show all" when nothing left to be selected
                optionsList.get(0).selectOption(TRUE);
            } else {
                optionsList.get(0).selectOption(FALSE);
            }
        }
    }

    @Override
    final public boolean isVehicleQualifies(Quote quote) {

        if (!isActivated()) { // Show All is selected or nothing is selected
            return true;
        }

        // The loop starts at 1 to skip Show All. A quote qualifies if any selected option lists
        // its vehicle id, so options within one type combine with OR.
        for (int i = 1; i < optionsList.size(); i++) {

            if (optionsList.get(i).isOptionSelected() && optionsList.get(i).isVehicleMatched(quote)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Default that always returns true; LocationFilterType overrides it, and Filters uses the
     * result to decide whether to add that filter.
     */
    public boolean isEnabled() {
        return true;
    }
}
