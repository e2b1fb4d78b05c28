/*
 * Declares a fragment-scoped subcomponent for ExtrasFragment. It binds that subcomponent's builder
 * into the multibound map keyed by ExtrasFragment.class, where AndroidSupportInjection looks up
 * the injector factory for the fragment.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent.class)
public abstract class ExtrasFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps this class from being instantiated; it only carries
   * declarations.
   */
  private ExtrasFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExtrasFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ExtrasFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ExtrasFragmentSubcomponent extends AndroidInjector<ExtrasFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExtrasFragment> {}
  }
}
