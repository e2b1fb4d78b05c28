/*
 * Declares storing and looking up cart-reference-to-booking-id links in the database.
 */
package com.raltafen.airportcarrental.model.db;

public interface ShoppingCartToBookingDao {

    long insert(ShoppingCartToBooking cart);

    ShoppingCartToBooking findByCartRef(String cartReference);
}
