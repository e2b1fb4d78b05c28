/*
 * Binds the builder of the TabFeatures subcomponent into the fragment injector factory map keyed
 * by TabFeatures. The inject call in TabBase.onAttach uses that map to find the injector for this
 * fragment, and the subcomponent applies the fragment scope.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent.class)
public abstract class TabFeatures_Module_ContributeInjector {
  /**
   * Private constructor: the module is read only for its bindings.
   */
  private TabFeatures_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(TabFeatures.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TabFeaturesSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface TabFeaturesSubcomponent extends AndroidInjector<TabFeatures> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabFeatures> {}
  }
}
