/*
 * Registers a Dagger subcomponent that injects StartFragment1. The @Binds @IntoMap method puts the
 * subcomponent's builder into the map of fragment injector factories, keyed by StartFragment1's
 * class. Android injection for that fragment then builds a FragmentScope subcomponent and injects
 * through it.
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
  subcomponents = StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.class
)
public abstract class StartFragment1_Module_ContributeInjector {
  /**
   * The private constructor means the module is never instantiated, and Dagger uses only its
   * abstract bindings.
   */
  private StartFragment1_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(StartFragment1.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StartFragment1Subcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface StartFragment1Subcomponent extends AndroidInjector<StartFragment1> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartFragment1> {}
  }
}
