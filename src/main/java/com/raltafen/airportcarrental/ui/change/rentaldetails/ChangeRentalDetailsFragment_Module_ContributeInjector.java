/*
 * Registers the fragment's FragmentScope subcomponent with dagger-android. The builder is bound
 * into the map keyed by ChangeRentalDetailsFragment.class, which lets
 * AndroidSupportInjection.inject find the injector for this fragment.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.class
)
public abstract class ChangeRentalDetailsFragment_Module_ContributeInjector {
  private ChangeRentalDetailsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeRentalDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeRentalDetailsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ChangeRentalDetailsFragmentSubcomponent extends AndroidInjector<ChangeRentalDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeRentalDetailsFragment> {}
  }
}
