/*
 * Registers TabDepot with dagger-android. The subcomponent's builder is bound into the fragment
 * injector factory map under the TabDepot key, so AndroidSupportInjection.inject in
 * TabBase.onAttach finds it and injects the fragment within the fragment scope.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TabDepot_Module_ContributeInjector.TabDepotSubcomponent.class)
public abstract class TabDepot_Module_ContributeInjector {
  /**
   * Private constructor keeps the module from being instantiated.
   */
  private TabDepot_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(TabDepot.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TabDepotSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface TabDepotSubcomponent extends AndroidInjector<TabDepot> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabDepot> {}
  }
}
