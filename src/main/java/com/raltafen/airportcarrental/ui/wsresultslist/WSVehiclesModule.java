/*
 * Groups the Dagger modules of the vehicles list and filter fragments, so a single include brings
 * in both.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import com.raltafen.airportcarrental.ui.wsresultslist.filters.FilterFragment;
import com.raltafen.airportcarrental.ui.wsresultslist.vehicles.VehiclesListFragment;

@dagger.Module(
    includes = {
        VehiclesListFragment.Module.class,
        FilterFragment.Module.class
    }
)
public abstract class WSVehiclesModule {
}
