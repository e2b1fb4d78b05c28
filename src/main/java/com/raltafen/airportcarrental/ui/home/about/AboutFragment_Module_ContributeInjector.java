/*
 * Registers AboutFragment with Dagger's Android injection. The subcomponent builder is bound into
 * a map keyed by AboutFragment.class, so AndroidSupportInjection.inject can find the factory for
 * the fragment's class and inject it within FragmentScope.
 */
package com.raltafen.airportcarrental.ui.home.about;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.class
)
public abstract class AboutFragment_Module_ContributeInjector {
  private AboutFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {}
  }
}
