/*
 * Builds one option per supplier company, keyed by company id and labelled with the company name.
 * Quotes from a company id already seen join the existing option. Options are later sorted by
 * name.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.SUPPLIER;

public class SupplierFilter extends FilterTypeBase {

    @Override
    public FilterTypeLabel getType() {
        return SUPPLIER;
    }


    @Override
    public void accept(Quote quote) {

        // indexOf finds an earlier option with the same id through FilterOptionBase.equals, so the
        // option keeps the first name seen for that id.
        final SupplierFilterOption option = new SupplierFilterOption(quote.getCompany().getId(), quote.getCompany().getName());
        final int index = optionsList.indexOf(option);

        if (index == -1) {
            option.addMatchedVehicle(quote);
            optionsList.add(option);
        } else {
            optionsList.get(index).addMatchedVehicle(quote);
        }
    }


    private static class SupplierFilterOption extends FilterOptionBase {

        public SupplierFilterOption(Integer id, String label) {
            super(FilterTypeLabel.SUPPLIER, label, id);
        }
    }
}
