/*
 * Update event that records how many of one extra a new booking should carry.
 */
package com.raltafen.airportcarrental.model.events;

import com.raltafen.airportcarrental.model.data.NewBooking;

public class NewBookingExtras implements NewBookingUpdateEvent {
    private final int extraId, count;

    public NewBookingExtras(int extraId, int count) {
        this.extraId = extraId;
        this.count = count;
    }

    @Override
    public void update(NewBooking booking) {
        // The map is keyed by extraId, so a later event for the same extra replaces the earlier
        // count rather than adding to it.
        booking.getExtrasQty().put(extraId, count);
    }

    @Override
    public String toString() {
        return "NewBookingExtras{" +
                "extraId=" + extraId +
                ", count=" + count +
                '}';
    }
}
