/*
 * Registers an injector factory for FaqCategoryFragment in Dagger's fragment map, keyed by its
 * class. AndroidSupportInjection.inject looks up this entry when the fragment calls it. Each
 * injection runs through a FragmentScope subcomponent, whose builder is bound as that factory.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.class)
public abstract class FaqCategoryFragment_Module_ContributeInjector {
  private FaqCategoryFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(FaqCategoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FaqCategoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FaqCategoryFragmentSubcomponent extends AndroidInjector<FaqCategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaqCategoryFragment> {}
  }
}
