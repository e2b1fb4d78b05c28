/*
 * Pulls the Dagger modules of the five change-flow fragments into one, so a single include
 * registers all of them; ChangeDatesFragment.Module, for instance, contributes the fragment-scoped
 * injector used when AndroidSupportInjection.inject runs.
 */
package com.raltafen.airportcarrental.ui.change;

import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment;
import com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment;
import com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment;
import com.raltafen.airportcarrental.ui.change.vehicles.ChangeVehiclesFragment;

@dagger.Module(includes = {
        ChangeDatesFragment.Module.class,
        ChangeExtrasFragment.Module.class,
        ChangeRentalDetailsFragment.Module.class,
        ChangeVehiclesFragment.Module.class,
        ChangeFinishFragment.Module.class
})
public abstract class ChangeModule {

}
