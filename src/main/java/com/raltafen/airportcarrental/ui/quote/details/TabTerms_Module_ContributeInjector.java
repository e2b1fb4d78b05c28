/*
 * Registers TabTerms with dagger-android. The builder of its subcomponent is bound into the
 * fragment injector factory map under the TabTerms key, so the inject call in TabBase.onAttach can
 * find it, and the subcomponent applies the fragment scope.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TabTerms_Module_ContributeInjector.TabTermsSubcomponent.class)
public abstract class TabTerms_Module_ContributeInjector {
  /**
   * Private constructor; the module is used only for its bindings.
   */
  private TabTerms_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(TabTerms.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TabTermsSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface TabTermsSubcomponent extends AndroidInjector<TabTerms> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabTerms> {}
  }
}
