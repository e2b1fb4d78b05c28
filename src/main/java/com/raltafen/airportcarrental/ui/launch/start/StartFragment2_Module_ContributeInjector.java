/*
 * Binds StartFragment2's class to the builder of a FragmentScope subcomponent in the multibound
 * map of fragment injector factories. Android injection looks up that entry to build the
 * subcomponent that injects the fragment.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.class
)
public abstract class StartFragment2_Module_ContributeInjector {
  /**
   * Not meant to be instantiated; Dagger reads only the abstract binding methods.
   */
  private StartFragment2_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(StartFragment2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StartFragment2Subcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface StartFragment2Subcomponent extends AndroidInjector<StartFragment2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartFragment2> {}
  }
}
