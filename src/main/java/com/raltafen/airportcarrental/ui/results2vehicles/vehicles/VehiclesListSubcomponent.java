/*
 * Dagger subcomponent whose builder produces the injector that fills a VehiclesListFragment's
 * injected fields.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VehiclesListSubcomponent extends AndroidInjector<VehiclesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehiclesListFragment> { }

}
