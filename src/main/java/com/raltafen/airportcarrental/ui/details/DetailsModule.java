/*
 * Dagger module for the details screen that includes the booking-details fragment module.
 */
package com.raltafen.airportcarrental.ui.details;

import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;

import dagger.Module;

@Module(includes = {BookingDetailsFragment.Module.class})
public abstract class DetailsModule {

}
