/*
 * Dagger module behind RecoverFragment.Module.contributeInjector. It declares a fragment-scoped
 * subcomponent that injects RecoverFragment. It binds that subcomponent's builder into the
 * multibound map of fragment injector factories, keyed by RecoverFragment.class, which
 * AndroidSupportInjection.inject looks up. The private constructor blocks instantiation.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.class
)
public abstract class RecoverFragment_Module_ContributeInjector {
  private RecoverFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RecoverFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RecoverFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface RecoverFragmentSubcomponent extends AndroidInjector<RecoverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecoverFragment> {}
  }
}
