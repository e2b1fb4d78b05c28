/*
 * Collects what a booking in progress needs: extra quantities keyed by int, the customer details
 * and an optional promo code. The map and the details are final and have no setters, so callers
 * fill them in place through the getters.
 */
package com.raltafen.airportcarrental.model.data;

import android.util.SparseIntArray;

public class NewBooking {
    private final SparseIntArray extrasQty;
    private final CustomerDetails customerDetails;
    private String promo;

    /**
     * Starts with an empty quantity map, blank customer details and no promo code.
     */
    public NewBooking() {
        this(new SparseIntArray(), new CustomerDetails(), null);
    }

    public NewBooking(SparseIntArray extrasQty, CustomerDetails customerDetails, String promo) {
        this.extrasQty = extrasQty;
        this.customerDetails = customerDetails;
        this.promo = promo;
    }

    public SparseIntArray getExtrasQty() {
        return extrasQty;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    @Override
    public String toString() {
        return "NewBooking{" +
                "extrasQty=" + extrasQty +
                ", customerDetails=" + customerDetails +
                ", promo='" + promo + '\'' +
                '}';
    }
}
