/*
 * Registers ShortlistFragment with dagger-android: a FragmentScope subcomponent injects the
 * fragment, and its builder is bound into the fragment injector map.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.class)
public abstract class ShortlistFragment_Module_ContributeInjector {
  private ShortlistFragment_Module_ContributeInjector() {}

  /**
   * The map key is ShortlistFragment.class, so DispatchingAndroidInjector finds this builder when
   * that fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShortlistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShortlistFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ShortlistFragmentSubcomponent extends AndroidInjector<ShortlistFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShortlistFragment> {}
  }
}
