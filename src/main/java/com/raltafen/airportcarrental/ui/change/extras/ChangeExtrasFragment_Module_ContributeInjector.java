/*
 * Registers a Dagger subcomponent for ChangeExtrasFragment in the map of injector factories keyed
 * by fragment class, so AndroidSupportInjection.inject can find the factory for this fragment. The
 * subcomponent carries FragmentScope, so objects bound in that scope are shared within this
 * subcomponent.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.class)
public abstract class ChangeExtrasFragment_Module_ContributeInjector {
  private ChangeExtrasFragment_Module_ContributeInjector() {}

  /**
   * Binds the subcomponent builder as the factory stored under the ChangeExtrasFragment.class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeExtrasFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeExtrasFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ChangeExtrasFragmentSubcomponent extends AndroidInjector<ChangeExtrasFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeExtrasFragment> {}
  }
}
