/*
 * Registers how Dagger's Android injection builds a ChangeVehiclesFragment injector. A map entry
 * keyed by the fragment class points to the subcomponent builder. That builder creates a
 * fragment-scoped subcomponent that injects the fragment.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.class)
public abstract class ChangeVehiclesFragment_Module_ContributeInjector {
    /**
     * The private constructor keeps the module from being instantiated, so it contributes bindings
     * only through its annotations.
     */
    private ChangeVehiclesFragment_Module_ContributeInjector() {
    }

    /**
     * Adds the builder to the multibound injector-factory map under the ChangeVehiclesFragment
     * key. Injecting that fragment then finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeVehiclesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeVehiclesFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ChangeVehiclesFragmentSubcomponent extends AndroidInjector<ChangeVehiclesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeVehiclesFragment> {}
    }
}
