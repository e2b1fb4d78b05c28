/*
 * Registers a Dagger subcomponent for BookingDetailsFragment with dagger.android. The binding puts
 * the subcomponent's Builder into the injector-factory map under the fragment's class, so
 * injecting that fragment means looking up this key.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.class)
public abstract class BookingDetailsFragment_Module_ContributeInjector {
    private BookingDetailsFragment_Module_ContributeInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(BookingDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            BookingDetailsFragmentSubcomponent.Builder builder);

    /**
     * The Builder comes from AndroidInjector.Builder, which takes the fragment instance and builds
     * its injector.
     */
    @Subcomponent
    public interface BookingDetailsFragmentSubcomponent extends
            AndroidInjector<BookingDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookingDetailsFragment> {
        }
    }
}
