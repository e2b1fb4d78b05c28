/*
 * Dagger module that places a ContactFragment subcomponent builder in the fragment injector map,
 * keyed by the ContactFragment class. AndroidSupportInjection looks up that key to inject the
 * fragment, and the subcomponent carries FragmentScope.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.class)
public abstract class ContactFragment_Module_ContributeInjector {
  private ContactFragment_Module_ContributeInjector() {}

  /**
   * The map key is ContactFragment.class, and Dagger rejects a second binding for the same key
   * when it builds the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ContactFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
