/*
 * Tells Dagger how to build the injector for FinishFragment. A fragment-scoped subcomponent's
 * builder is bound into the map of AndroidInjector factories under the FinishFragment class key,
 * where AndroidSupportInjection.inject finds it.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent.class
)
public abstract class FinishFragment_Module_ContributeInjector {
  /**
   * Only declares bindings; it is never instantiated.
   */
  private FinishFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FinishFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FinishFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface FinishFragmentSubcomponent extends AndroidInjector<FinishFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FinishFragment> {}
  }
}
