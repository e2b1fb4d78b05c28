/*
 * Registers a Dagger subcomponent for DetailsFragment. Its builder is bound into the map of
 * AndroidInjector factories under the key DetailsFragment.class, so a lookup by the fragment's
 * class finds this injector. The subcomponent carries FragmentScope, so its scoped bindings live
 * as long as that subcomponent.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent
          .class
)
public abstract class DetailsFragment_Module_ContributeInjector {
  /**
   * The class only holds Dagger declarations and is never instantiated.
   */
  private DetailsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailsFragment> {}
  }
}
