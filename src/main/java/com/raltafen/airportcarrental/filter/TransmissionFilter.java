/*
 * Splits quotes into two fixed options, automatic and manual, by whether the transmission string
 * starts with "Auto". Anything else, including other letter cases, counts as manual. Sorting by
 * label keeps Auto ahead of Manual, right after Show All.
 */
package com.raltafen.airportcarrental.filter;

import com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel;
import com.raltafen.api.cars.v1.quote.Quote;

import static com.raltafen.airportcarrental.filter.Filters.FilterTypeLabel.TRANSMISSION;

public class TransmissionFilter extends FilterTypeBase {

    public TransmissionFilter() {
        optionsList.add(new TransmissionFilterOption(TransmissionFilterOption.TransmissionType.AUTOMATIC, "Auto", 1));
        optionsList.add(new TransmissionFilterOption(TransmissionFilterOption.TransmissionType.MANUAL, "Manual", 2));
    }


    @Override
    public FilterTypeLabel getType() {
        return TRANSMISSION;
    }


    @Override
    public void accept(Quote quote) {
        // Positions 0 and 1 are valid only before sort inserts Show All at the front.
        if (quote.getTransmission().startsWith("Auto")) {
            optionsList.get(0).addMatchedVehicle(quote);
        } else {
            optionsList.get(1).addMatchedVehicle(quote);
        }
    }


    private static class TransmissionFilterOption extends FilterOptionBase {

        enum TransmissionType {
            AUTOMATIC,
            MANUAL
        }

        public TransmissionFilterOption(TransmissionType type, String label, Integer id) {
            super(TRANSMISSION, label, id);
        }
    }
}
