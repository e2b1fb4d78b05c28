/*
 * Registers a subcomponent for ContactPhonesFragment in Dagger's map of fragment injector
 * factories, keyed by the fragment class. AndroidSupportInjection.inject uses this map to find the
 * builder that creates the fragment's injector.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.class)
public abstract class ContactPhonesFragment_Module_ContributeInjector {
  private ContactPhonesFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ContactPhonesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContactPhonesFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ContactPhonesFragmentSubcomponent extends AndroidInjector<ContactPhonesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactPhonesFragment> {}
  }
}
