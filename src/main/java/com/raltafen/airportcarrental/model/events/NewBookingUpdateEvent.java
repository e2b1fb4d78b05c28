/*
 * Contract for events that apply one change to a NewBooking in place.
 */
package com.raltafen.airportcarrental.model.events;

import com.raltafen.airportcarrental.model.data.NewBooking;

public interface NewBookingUpdateEvent {

    void update(NewBooking newBooking);
}
