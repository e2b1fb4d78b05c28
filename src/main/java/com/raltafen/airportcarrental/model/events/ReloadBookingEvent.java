package com.raltafen.airportcarrental.model.events;

/**
 * Posted sticky when a booking has changed and its details screen should load it again.
 */
public class ReloadBookingEvent {
    private final long bookingId;

    public ReloadBookingEvent(long bookingId) {
        this.bookingId = bookingId;
    }

    public long getBookingId() {
        return bookingId;
    }

    @Override
    public String toString() {
        return "ReloadBookingEvent{" +
                "bookingId=" + bookingId +
                '}';
    }
}
