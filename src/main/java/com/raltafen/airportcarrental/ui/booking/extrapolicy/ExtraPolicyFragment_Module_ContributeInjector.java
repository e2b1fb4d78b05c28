/*
 * Registers ExtraPolicyFragment with Dagger's Android injection. The subcomponent declared here
 * injects the fragment. Its builder is bound into the map of injector factories under
 * ExtraPolicyFragment.class, which is how AndroidSupportInjection.inject finds it. Because the
 * subcomponent carries @FragmentScope, scoped bindings are shared within a single fragment's
 * injection.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent.class)
public abstract class ExtraPolicyFragment_Module_ContributeInjector {
  /**
   * The class only carries module declarations and is never instantiated.
   */
  private ExtraPolicyFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ExtraPolicyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ExtraPolicyFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ExtraPolicyFragmentSubcomponent extends AndroidInjector<ExtraPolicyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExtraPolicyFragment> {}
  }
}
