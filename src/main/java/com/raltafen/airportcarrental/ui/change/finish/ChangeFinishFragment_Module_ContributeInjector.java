/*
 * Declares a subcomponent for ChangeFinishFragment and binds its builder into a map of injector
 * factories keyed by the fragment class, so fragment injection can find the factory for this
 * screen. The class is abstract with a private constructor, and only its annotations are used.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.class)
public abstract class ChangeFinishFragment_Module_ContributeInjector {
  private ChangeFinishFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ChangeFinishFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChangeFinishFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeFinishFragmentSubcomponent extends AndroidInjector<ChangeFinishFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeFinishFragment> {}
  }
}
