/*
 * A Dagger module with no bindings of its own that includes the modules of the five booking
 * fragments (extras, extra policy, details, payment and finish), so including BookingModule brings
 * in all of them.
 */
package com.raltafen.airportcarrental.ui.booking;

import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment;

@dagger.Module(
        includes = {
                ExtrasFragment.Module.class,
                ExtraPolicyFragment.Module.class,
                DetailsFragment.Module.class,
                PaymentFragment.Module.class,
                FinishFragment.Module.class
        }
)
 public abstract class BookingModule {
}
