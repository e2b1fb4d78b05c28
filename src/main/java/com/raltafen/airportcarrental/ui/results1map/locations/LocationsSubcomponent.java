/*
 * Declares the injector subcomponent for LocationsFragment, with a builder bound to that fragment
 * type.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LocationsSubcomponent extends AndroidInjector<LocationsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationsFragment> {

    }
}
