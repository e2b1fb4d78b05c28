/*
 * Binds the FilterFragment subcomponent's Builder into a map keyed by fragment class, so
 * AndroidSupportInjection can find the injector factory for that class.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.filters;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.class
)
public abstract class FilterFragment_Module_ContributeInjector {
  /**
   * Never instantiated; only the annotations on this class are used.
   */
  private FilterFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(FilterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FilterFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lives in FragmentScope, and its Builder is the factory the map entry above
   * points to.
   */
  @FragmentScope
  @Subcomponent
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterFragment> {}
  }
}
