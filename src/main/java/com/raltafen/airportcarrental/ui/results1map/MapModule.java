/*
 * Dagger module that registers injector factories for the three fragments of the map results
 * screen. MapFragment, LocationsFragment and MapBottomSheet are each keyed by class in a
 * multibound map, and each maps to the builder of its own subcomponent. The dispatching fragment
 * injector that MapActivity supplies looks a fragment's class up in this map, so a fragment with
 * no entry here can't be injected that way.
 */
package com.raltafen.airportcarrental.ui.results1map;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.ui.results1map.locations.LocationsFragment;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.map.MapBottomSheet;
import com.raltafen.airportcarrental.ui.results1map.map.MapBottomSheetSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.map.MapFragment;
import com.raltafen.airportcarrental.ui.results1map.map.MapSubcomponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponents here lets Dagger supply the Builder types that the bindings below use.
 */
@Module(subcomponents = {MapSubcomponent.class, LocationsSubcomponent.class, MapBottomSheetSubcomponent.class})
public abstract class MapModule {

    // With @Binds, the subcomponent builder itself serves as the injector factory, and no method
    // body runs.
    @Binds
    @IntoMap
    @FragmentKey(MapFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory1(MapSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(LocationsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory2(LocationsSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(MapBottomSheet.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindYourFragmentInjectorFactory3(MapBottomSheetSubcomponent.Builder builder);

}
