/*
 * Read model for a vehicle quote row whose identity depends on the id alone: equals and hashCode
 * ignore the quote, key, category and vehicle, so two instances with the same id count as equal in
 * sets and maps.
 */
package com.raltafen.airportcarrental.model.db.virtual;

import com.raltafen.api.cars.v1.quote.Quote;

public class VehicleQuoteReadOnly {
    public long id;
    public String shortlistQuoteKey;

    public int category;
    public int vehicle;

    public Quote quote;

    public VehicleQuoteReadOnly() {
    }

    /**
     * Leaves category at 0 and quote null; vehicle and shortlistQuoteKey are set explicitly even
     * though they already hold these default values.
     */
    public VehicleQuoteReadOnly(long id) {
        this.id = id;
        vehicle = 0;
        shortlistQuoteKey = null;
    }

    public VehicleQuoteReadOnly(long id, int vehicle) {
        this.id = id;
        this.vehicle = vehicle;
        shortlistQuoteKey = null;
    }

    public VehicleQuoteReadOnly(long id, int vehicle, String shortlistQuoteKey) {
        this.id = id;
        this.vehicle = vehicle;
        this.shortlistQuoteKey = shortlistQuoteKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VehicleQuoteReadOnly that = (VehicleQuoteReadOnly) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, matching the id-only
        // equals; e.g. id 1 gives 1, and id 2^32 also gives 1.
        return (int) (id ^ (id >>> 32));
    }
}
