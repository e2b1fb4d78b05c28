/*
 * Declares a fragment-scoped subcomponent that can inject BookingsFragment, and binds its Builder
 * into Dagger's map of injector factories under the key BookingsFragment.class;
 * AndroidSupportInjection.inject looks the factory up in that map.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.class)
public abstract class BookingsFragment_Module_ContributeInjector {
  private BookingsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(BookingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BookingsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface BookingsFragmentSubcomponent extends AndroidInjector<BookingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsFragment> {}
  }
}
