/*
 * Subcomponent that injects a MapFragment's fields; its builder lets the Android injector create
 * one for each fragment instance.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MapSubcomponent extends AndroidInjector<MapFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {
    }
}
