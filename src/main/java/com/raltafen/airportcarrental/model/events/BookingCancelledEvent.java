/*
 * Outcome of cancelling a booking: the constructor used decides whether it succeeded, and the
 * error is set only on failure.
 */
package com.raltafen.airportcarrental.model.events;

public class BookingCancelledEvent {
    private final Long bookingId;
    private final Boolean result;
    private final Throwable e;

    public BookingCancelledEvent(Long bookingId, Throwable e) {
        this.bookingId = bookingId;
        this.result = Boolean.FALSE;
        this.e = e;
    }

    public BookingCancelledEvent(Long bookingId) {
        this.bookingId = bookingId;
        this.result = Boolean.TRUE;
        this.e = null;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public Throwable getError() {
        return e;
    }

    /**
     * Comparing by reference to Boolean.TRUE works because result is only ever assigned the
     * Boolean.TRUE or Boolean.FALSE constant.
     */
    public boolean isSuccess() {
        return Boolean.TRUE == result;
    }

    @Override
    public String toString() {
        return "BookingCancelledEvent{" +
                "bookingId=" + bookingId +
                ", result=" + result +
                '}';
    }
}
