/*
 * Subcomponent that injects a MapBottomSheet's fields; its builder lets the Android injector
 * create one for each sheet instance.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MapBottomSheetSubcomponent extends AndroidInjector<MapBottomSheet> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapBottomSheet> {
    }
}
