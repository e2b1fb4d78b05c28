/*
 * Builds the car-class filter from quotes. accept groups quotes into one option per category id,
 * creating the option the first time an id is seen. preselectCategory toggles the option whose id
 * matches. Quotes without a category add no option, so they match none of the class options.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.CAR_CLASS;

public class CategoryFilterType extends FilterTypeBase {

    @Override
    public FilterTypeLabel getType() {
        return CAR_CLASS;
    }

    @Override
    public void accept(Quote quote) {

        if (quote.getCategory() == null) {
            return;
        }

        final ClassFilterOption option = new ClassFilterOption(quote.getCategory().getId(), quote.getCategory().getName());
        // indexOf uses FilterOptionBase.equals, which compares only class and id. A later quote
        // with the same category id but a different name joins the first option, and that option
        // keeps its first label.
        final int index = optionsList.indexOf(option);

        if (index == -1) {
            option.addMatchedVehicle(quote);
            optionsList.add(option);
        } else {
            optionsList.get(index).addMatchedVehicle(quote);
        }
    }

    public void preselectCategory(Integer categoryId) {

        // The scan starts at index 0, so after sort() the Show All entry with id 0 is checked too.
        // If no id matches, nothing is toggled.
        for (int i = 0; i < optionsList.size(); i++) {
            if (optionsList.get(i).getId().equals(categoryId)) {
                toggleOption(i);
                return;
            }
        }
    }


    private static class ClassFilterOption extends FilterOptionBase {

        public ClassFilterOption(Integer id, String label) {
            super(CAR_CLASS, label, id);
        }
    }
}
