/*
 * Puts CategoriesSubcomponent's builder into the Dagger Android injector map under the
 * CategoriesFragment key, so AndroidSupportInjection.inject on that fragment runs through this
 * subcomponent.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CategoriesSubcomponent.class
})
public abstract class CategoriesModule {

    @Binds
    @IntoMap
    @FragmentKey(CategoriesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory(
            CategoriesSubcomponent.Builder builder);

}
