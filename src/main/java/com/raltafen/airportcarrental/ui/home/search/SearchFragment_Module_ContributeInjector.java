/*
 * Registers a Dagger subcomponent for SearchFragment and binds its builder into a map keyed by the
 * fragment class, so the Android injector for SearchFragment can be found by class.
 */
package com.raltafen.airportcarrental.ui.home.search;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.class)
public abstract class SearchFragment_Module_ContributeInjector {
  private SearchFragment_Module_ContributeInjector() {}

  /**
   * Map entry keyed by SearchFragment, with the subcomponent builder as the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
