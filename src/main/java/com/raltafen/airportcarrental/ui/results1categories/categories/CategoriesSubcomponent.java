/*
 * Subcomponent that injects a CategoriesFragment; its Builder is the factory that CategoriesModule
 * binds into the injector map.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CategoriesSubcomponent extends AndroidInjector<CategoriesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesFragment> {
    }
}
