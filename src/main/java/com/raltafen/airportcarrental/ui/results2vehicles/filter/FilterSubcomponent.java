/*
 * Dagger subcomponent that injects FilterFragment. Its Builder is given the fragment instance to
 * inject.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FilterSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterFragment> {}
}
