/*
 * Outcome of submitting a cart: success carries the resulting booking id, failure carries the
 * error, and both keep the cart reference.
 */
package com.raltafen.airportcarrental.model.events;

public class ShoppingCartSubmittedEvent {
    private final String cartRef;
    private final Boolean result;
    private final Long bookingId;
    private final Throwable e;

    /**
     * bookingId is null here, so getBookingId only returns a booking after isSuccess has returned
     * true.
     */
    public ShoppingCartSubmittedEvent(String cartRef, Throwable e) {
        this.result = Boolean.FALSE;
        this.cartRef = cartRef;
        this.bookingId = null;
        this.e = e;
    }

    public ShoppingCartSubmittedEvent(String cartRef, Long bookingId) {
        this.result = Boolean.TRUE;
        this.cartRef = cartRef;
        this.bookingId = bookingId;
        this.e = null;
    }

    public String getCartRef() {
        return cartRef;
    }

    public Throwable getError() {
        return e;
    }

    /**
     * Comparing by reference holds because result only ever holds the Boolean.TRUE or
     * Boolean.FALSE constant.
     */
    public boolean isSuccess() {
        return Boolean.TRUE == result;
    }

    public Long getBookingId() {
        return bookingId;
    }

    @Override
    public String toString() {
        return "ShoppingCartSubmittedEvent{" +
                "cartRef='" + cartRef + '\'' +
                ", result=" + result +
                ", bookingId=" + bookingId +
                '}';
    }
}
