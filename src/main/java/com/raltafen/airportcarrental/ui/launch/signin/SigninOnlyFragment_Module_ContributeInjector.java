/*
 * Declares a Dagger module that registers a FragmentScope subcomponent for SigninOnlyFragment. Its
 * Builder is bound into a map keyed by SigninOnlyFragment.class, which is how
 * AndroidSupportInjection.inject finds the injector for this fragment.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.class)
public abstract class SigninOnlyFragment_Module_ContributeInjector {
  /**
   * The private constructor prevents instances; only the abstract bindings are used.
   */
  private SigninOnlyFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SigninOnlyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SigninOnlyFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SigninOnlyFragmentSubcomponent extends AndroidInjector<SigninOnlyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SigninOnlyFragment> {}
  }
}
