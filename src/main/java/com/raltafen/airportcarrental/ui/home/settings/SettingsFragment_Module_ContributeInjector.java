/*
 * Registers a subcomponent for SettingsFragment and binds its builder into the injector factory
 * map under the SettingsFragment class key. That map entry is what AndroidSupportInjection.inject
 * looks up for this fragment. The subcomponent carries FragmentScope, so scoped bindings inside it
 * are shared only within one subcomponent instance.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.class
)
public abstract class SettingsFragment_Module_ContributeInjector {
  private SettingsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
