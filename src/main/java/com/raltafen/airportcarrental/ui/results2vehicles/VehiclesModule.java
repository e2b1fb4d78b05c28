/*
 * Registers injector factories for the two fragments that the vehicles activity hosts. Each @Binds
 * @IntoMap entry maps a fragment class to its subcomponent builder. The activity's
 * DispatchingAndroidInjector looks up that map when a fragment asks to be injected, so a fragment
 * missing from this map cannot be injected.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterSubcomponent;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListSubcomponent;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FilterSubcomponent.class, VehiclesListSubcomponent.class})
public abstract class VehiclesModule
{
    // FilterFragment is keyed to FilterSubcomponent.Builder, and that builder has to be an
    // AndroidInjector.Factory for this binding to hold.
    @Binds
    @IntoMap
    @FragmentKey(FilterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory2(FilterSubcomponent.Builder builder);

    // The same mapping as above, for the vehicle list fragment.
    @Binds
    @IntoMap
    @FragmentKey(VehiclesListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory1(VehiclesListSubcomponent.Builder builder);
}
