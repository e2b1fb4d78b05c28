/*
 * Groups quotes by people count, with one option per distinct count. Each option's id is the count
 * itself and its label reads like "5 people". Options sort by numeric id rather than by label.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.NUM_OF_PEOPLE;

public class NumOfPeopleFilter extends FilterTypeBase {

    @Override
    public FilterTypeLabel getType() {
        return NUM_OF_PEOPLE;
    }


    @Override
    public void accept(Quote quote) {

        final NumOfPeopleOption option = new NumOfPeopleOption(quote.getNum_of_people(), quote.getNum_of_people() + " people");
        // indexOf matches on id, so all quotes with the same count join one option.
        final int index = optionsList.indexOf(option);

        if (index == -1) {
            option.addMatchedVehicle(quote);
            optionsList.add(option);
        } else {
            optionsList.get(index).addMatchedVehicle(quote);
        }
    }


    private static class NumOfPeopleOption extends FilterOptionBase {

        public NumOfPeopleOption(Integer id, String label) {
            super(NUM_OF_PEOPLE, label, id);
        }


        @Override
        public int compareTo(Object another) {
            // Returns -1 when this id is smaller and 1 otherwise, so equal ids order as greater.
            // With one option per count, this gives ascending numeric order, for example 2, 5, 10.
            // Label order would instead put "10 people" before "2 people".
            return this.id < ((FilterOptionBase) another).id ? -1 : 1;
        }
    }
}
