/*
 * Declares a FragmentScope subcomponent for AccountFragment and binds its builder into the
 * Fragment-keyed injector factory map that AndroidSupportInjection.inject looks up by class.
 */
package com.raltafen.airportcarrental.ui.home.account;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.class)
public abstract class AccountFragment_Module_ContributeInjector {
  private AccountFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(AccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds its own subcomponent, so FragmentScope bindings last for one fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {
    }
  }
}
