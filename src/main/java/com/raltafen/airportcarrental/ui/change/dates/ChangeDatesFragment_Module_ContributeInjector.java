/*
 * Registers an injector factory for ChangeDatesFragment with dagger-android. A subcomponent
 * builder is bound into the map keyed by fragment class, so injecting that fragment finds this
 * subcomponent.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.class)
public abstract class ChangeDatesFragment_Module_ContributeInjector {
  private ChangeDatesFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ChangeDatesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeDatesFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings inside this subcomponent live as long as the subcomponent made for one
   * fragment injection.
   */
  @Subcomponent
  @FragmentScope
  public interface ChangeDatesFragmentSubcomponent extends AndroidInjector<ChangeDatesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeDatesFragment> {}
  }
}
