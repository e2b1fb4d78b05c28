/*
 * Registers a Dagger subcomponent that injects VehiclesListFragment and publishes its builder in a
 * map keyed by the fragment's class. dagger-android's dispatching injector picks the factory for
 * this class from that map.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.class)
public abstract class VehiclesListFragment_Module_ContributeInjector {
  private VehiclesListFragment_Module_ContributeInjector() {
  }

  /**
   * The Builder can be bound as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VehiclesListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VehiclesListFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked FragmentScope live once per subcomponent instance, that is, once per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface VehiclesListFragmentSubcomponent extends AndroidInjector<VehiclesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehiclesListFragment> {
    }
  }
}
