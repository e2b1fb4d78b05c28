/*
 * Registers a fragment-scoped subcomponent whose builder serves as the AndroidInjector factory for
 * SigninFragment.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.class
)
public abstract class SigninFragment_Module_ContributeInjector {
  private SigninFragment_Module_ContributeInjector() {}

  /**
   * This IntoMap entry, keyed by SigninFragment.class, is the one dagger-android looks up when
   * AndroidSupportInjection.inject runs for this fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SigninFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SigninFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SigninFragmentSubcomponent extends AndroidInjector<SigninFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SigninFragment> {
    }
  }
}
