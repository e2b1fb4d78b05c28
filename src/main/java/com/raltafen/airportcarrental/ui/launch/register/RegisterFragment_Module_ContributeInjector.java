/*
 * Dagger module behind RegisterFragment.Module.contributeInjector. It declares a fragment-scoped
 * subcomponent that injects RegisterFragment. It binds that subcomponent's builder into the
 * multibound map of fragment injector factories, keyed by RegisterFragment.class, which
 * AndroidSupportInjection.inject looks up. The private constructor blocks instantiation.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.class
)
public abstract class RegisterFragment_Module_ContributeInjector {
  private RegisterFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
  }
}
